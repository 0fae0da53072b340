package com.tortevo.mobile.core.presentation.adapter;

/** Takes the data a screen shows and keeps the last one given. */
public interface IDataAdapter<T> {
    T getData();

    void setData(T data);
}
