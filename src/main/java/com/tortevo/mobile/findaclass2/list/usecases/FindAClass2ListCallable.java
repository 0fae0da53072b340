/*
 * Wraps a static list use-case call as a Callable<String> that hands the stored name and query
 * params to FindAClass2ListUseCase._lambda$null$14.
 */
package com.tortevo.mobile.findaclass2.list.usecases;

import com.tortevo.mobile.findaclass2.list.model.CanonicalClassQueryParams;

import java.util.concurrent.Callable;

public final class FindAClass2ListCallable implements Callable<String> {
    public final String name;
    public final CanonicalClassQueryParams params;

    public FindAClass2ListCallable(String name, CanonicalClassQueryParams params) {
        this.name = name;
        this.params = params;
    }

    @Override public String call() throws Exception {
        FindAClass2ListUseCase._lambda$null$14(name, params);
        // The name comes back only if that call returns normally; any exception it throws
        // propagates out of call().
        return name;
    }
}
