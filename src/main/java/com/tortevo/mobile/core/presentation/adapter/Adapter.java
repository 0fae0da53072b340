package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.view.IDataView2;

/** Converts each data set into a view model and shows it on the view. */
public abstract class Adapter<T, VM> implements IDataAdapter<T> {
    private final IDataView2<VM> view;
    private T data;

    public Adapter(IDataView2<VM> view) {
        this.view = view;
    }

    protected abstract VM getViewModel(T data);

    @Override
    public T getData() {
        return data;
    }

    @Override
    public void setData(T data) {
        this.data = data;
        view.displayData(getViewModel(data));
    }
}
