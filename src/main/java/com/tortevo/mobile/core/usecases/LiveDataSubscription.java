package com.tortevo.mobile.core.usecases;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver;

/** Hands every value of a LiveData to an observer until unsubscribed; must be made on the main thread. */
public class LiveDataSubscription<T> implements Subscription {

    private final LiveData<T> liveData;
    private final Observer<T> liveDataObserver;

    public LiveDataSubscription(LiveData<T> liveData, UseCaseObserver<T> observer) {
        this.liveData = liveData;
        this.liveDataObserver = observer::onData;
        liveData.observeForever(liveDataObserver);
    }

    @Override
    public void unsubscribe() {
        liveData.removeObserver(liveDataObserver);
    }
}
