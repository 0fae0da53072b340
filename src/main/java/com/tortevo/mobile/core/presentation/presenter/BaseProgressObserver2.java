/*
 * Adds progress display to BaseErrorObserver2: onStarted shows progress and onFinished hides it on
 * the Progressing given.
 */
package com.tortevo.mobile.core.presentation.presenter;

import com.tortevo.mobile.core.presentation.view.IErrorView;
import com.tortevo.mobile.core.presentation.view.Progressing;

/** Shows progress from onStarted to onFinished, and failures as BaseErrorObserver2 does. */
public class BaseProgressObserver2<T> extends BaseErrorObserver2<T> {

    private final Progressing progressing;

    /**
     * progressing may be null, which turns both progress calls into no-ops; errorView and
     * retryCallback go unchanged to the error handling.
     */
    public BaseProgressObserver2(Progressing progressing, IErrorView errorView, RetryCallback retryCallback) {
        super(errorView, retryCallback);
        this.progressing = progressing;
    }

    @Override
    public void onStarted() {
        if (progressing != null) progressing.showProgress();
    }

    @Override
    public void onFinished() {
        if (progressing != null) progressing.hideProgress();
    }
}
