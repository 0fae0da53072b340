/*
 * Static setters for the protected viewMVP and presenter fields of BaseFragment2, usable within
 * the package; the private constructor prevents instances. Both must be called from the subclass's
 * injectMVPComponents, which runs first in onAttach.
 */
package com.tortevo.mobile.core.presentation.fragments;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/** Sets the injected fields of {@link BaseFragment2}, in the form of Dagger's generated injectors. */
public final class BaseFragment2_MembersInjector {
    private BaseFragment2_MembersInjector() {
    }

    public static <V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> void injectViewMVP(BaseFragment2<V, P> instance, V viewMVP) {
        instance.viewMVP = viewMVP;
    }

    public static <V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> void injectPresenter(BaseFragment2<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
