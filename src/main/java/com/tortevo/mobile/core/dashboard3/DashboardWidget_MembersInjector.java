package com.tortevo.mobile.core.dashboard3;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/** Sets the injected fields of {@link DashboardWidget}, in the form of Dagger's generated injectors. */
public final class DashboardWidget_MembersInjector {
    private DashboardWidget_MembersInjector() {
    }

    public static <V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> void injectViewMVP(DashboardWidget<V, P> instance, V viewMVP) {
        instance.viewMVP = viewMVP;
    }

    public static <V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> void injectPresenter(DashboardWidget<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
