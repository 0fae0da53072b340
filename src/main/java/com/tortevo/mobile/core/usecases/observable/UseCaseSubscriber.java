package com.tortevo.mobile.core.usecases.observable;

/** The observer that subscribe-style use cases (load(args, subscriber) → Subscription) report to. */
public abstract class UseCaseSubscriber<T> extends UseCaseObserver<T> {
}
