/*
 * Fragment base that ties an injected DataBindingView and presenter to the view lifecycle. The
 * view is inflated in onCreateView against the container without attaching it, and it is bound to
 * the presenter in onViewCreated. The presenter hears that the view can be used after onResume and
 * that it can't before onPause, and it is unbound in onDestroyView. viewMVP is one instance per
 * fragment, so a re-created view replaces the previous binding inside it.
 */
package com.tortevo.mobile.core.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tortevo.mobile.core.presentation.presenter.BasePresenter;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/** Fragment hosting an MVP pair: shows viewMVP and binds it to the presenter while its view exists. */
public abstract class BaseFragment2<V extends DataBindingView<?, ?, ?>, P extends BasePresenter<?>> extends Fragment {
    protected V viewMVP;
    protected P presenter;

    protected abstract void injectMVPComponents();

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection comes before super.onAttach, so viewMVP and presenter are set before
        // onCreateView and onViewCreated use them; if either is left unset, a NullPointerException
        // follows there.
        injectMVPComponents();
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewMVP.initViewComponents(requireContext(), container, false);
        return viewMVP.getRootView();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((BasePresenter) presenter).setView(viewMVP);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewIsAvailableForInteraction();
    }

    @Override
    public void onPause() {
        presenter.onViewIsUnavailableForInteraction();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        presenter.unbindView();
        super.onDestroyView();
    }
}
