package com.tortevo.mobile.core.usecases.observable;

/** An ObservableUseCase that runs on request: each execute(param, id) reports to the observer of id. */
public interface ExecutableObservableUseCase<P, R> extends ObservableUseCase<R> {
    void execute(P param, int id);
}
