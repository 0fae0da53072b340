package com.tortevo.mobile.core.usecases.observable;

import com.tortevo.mobile.core.usecases.Subscription;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Receives a use case's run: onStarted, onData per value, onError on failure, then onFinished.
 * unsubscribe() stops the work currently feeding it; the observer can be used again afterwards.
 */
public abstract class UseCaseObserver<T> implements Subscription {

    private final Set<Subscription> work = new LinkedHashSet<>();

    public abstract void onStarted();

    public abstract void onData(T data);

    public abstract void onError(Throwable error);

    public abstract void onFinished();

    public synchronized void addWork(Subscription subscription) {
        work.add(subscription);
    }

    public synchronized void removeWork(Subscription subscription) {
        work.remove(subscription);
    }

    @Override
    public void unsubscribe() {
        List<Subscription> running;
        synchronized (this) {
            running = new ArrayList<>(work);
            work.clear();
        }
        for (Subscription subscription : running) {
            subscription.unsubscribe();
        }
    }
}
