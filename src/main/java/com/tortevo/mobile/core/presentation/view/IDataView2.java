package com.tortevo.mobile.core.presentation.view;

/** A view that shows a view model of type T. */
public interface IDataView2<T> {
    void displayData(T data);
}
