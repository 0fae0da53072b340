/*
 * Static setters for the two injected fields of BaseBottomSheetFragment, which are reachable here
 * because protected fields are visible within the package. The private constructor prevents
 * instances. Both setters must run from the fragment's inject, which onAttach calls first.
 */
package com.tortevo.mobile.core.presentation.fragments;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/** Sets the injected fields of {@link BaseBottomSheetFragment}, in the form of Dagger's generated injectors. */
public final class BaseBottomSheetFragment_MembersInjector {
    private BaseBottomSheetFragment_MembersInjector() {
    }

    public static <V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> void injectViewMVP(BaseBottomSheetFragment<V, P> instance, V viewMVP) {
        instance.viewMVP = viewMVP;
    }

    public static <V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> void injectPresenter(BaseBottomSheetFragment<V, P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
