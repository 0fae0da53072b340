package com.tortevo.mobile.core.dashboard3;

import com.tortevo.mobile.core.presentation.fragments.BaseFragment2;
import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/** A dashboard widget: a fragment hosting an MVP pair, told apart from the other widgets by its unique tag. */
public abstract class DashboardWidget<V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> extends BaseFragment2<V, P> {

    public abstract String getWidgetUniqueTag();
}
