package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

/** A use case whose results go to the observer subscribed under the same id. */
public interface ObservableUseCase<R> {
    Subscription subscribe(UseCaseObserver<R> observer, int id);
}
