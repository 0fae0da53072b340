/*
 * Observer that sends every error to ErrorViewUtils.showError, together with the error view and
 * retry callback fixed at construction. The one-argument constructor passes a null callback.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.ErrorViewUtils;
import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.usecases.observable.BaseObserver;

/** Shows failures on an error view, offering the retry callback when there is one. */
public class BaseErrorObserver2<T> extends BaseObserver<T> {

    private final IErrorView errorView;
    private final RetryCallback retryCallback;

    public BaseErrorObserver2(IErrorView errorView) {
        this(errorView, null);
    }

    public BaseErrorObserver2(IErrorView errorView, RetryCallback retryCallback) {
        this.errorView = errorView;
        this.retryCallback = retryCallback;
    }

    @Override
    public void onError(Throwable error) {
        // errorView may be null, and then the error is only logged.
        ErrorViewUtils.showError(errorView, error, retryCallback);
    }
}
