/*
 * Static setters for the viewMVP and presenter fields of an MVPActivityBase. They are generic in
 * the same view and presenter types, so a mismatched pair does not compile.
 */
package com.tortevo.mobile.core.ui;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/** Sets the injected fields of {@link MVPActivityBase}, in the form of Dagger's generated injectors. */
public final class MVPActivityBase_MembersInjector {
    private MVPActivityBase_MembersInjector() {
    }

    /**
     * Must have run by the time injectMVPComponents returns, because onCreate then uses viewMVP
     * and presenter.
     */
    public static <V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> void injectViewMVP(MVPActivityBase<V, P> instance, V viewMVP) {
        instance.viewMVP = viewMVP;
    }

    public static <V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> void injectPresenter(MVPActivityBase<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
