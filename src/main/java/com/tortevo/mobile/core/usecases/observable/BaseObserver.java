package com.tortevo.mobile.core.usecases.observable;

/** A UseCaseObserver that ignores every callback it does not override. */
public abstract class BaseObserver<T> extends UseCaseObserver<T> {

    @Override
    public void onStarted() {
    }

    @Override
    public void onData(T data) {
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onFinished() {
    }
}
