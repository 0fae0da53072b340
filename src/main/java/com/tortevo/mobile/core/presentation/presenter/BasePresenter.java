package com.tortevo.mobile.core.presentation.presenter;

/** Base of the MVP presenters: holds the bound view and receives its lifecycle from the host. */
public abstract class BasePresenter<V> {
    private V view;

    public V getView() {
        return view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public void unbindView() {
        view = null;
    }

    public void onViewIsAvailableForInteraction() {
    }

    public void onViewIsUnavailableForInteraction() {
    }
}
