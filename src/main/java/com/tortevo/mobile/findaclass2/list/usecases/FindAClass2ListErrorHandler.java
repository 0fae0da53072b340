/*
 * Acts as an RxJava Function from a Throwable to a String: apply() hands the map, key and error to
 * FindAClass2ListUseCase._lambda$null$15, then returns the key.
 */
package com.tortevo.mobile.findaclass2.list.usecases;

import io.reactivex.functions.Function;

import java.util.Map;

public final class FindAClass2ListErrorHandler implements Function<Throwable, String> {
    public final String key;
    public final Map map;

    /**
     * Parameters arrive as (map, key), the reverse of the field order.
     */
    public FindAClass2ListErrorHandler(Map map, String key) {
        this.key = key;
        this.map = map;
    }

    @Override public String apply(Throwable throwable) throws Exception {
        FindAClass2ListUseCase._lambda$null$15(map, key, throwable);
        return key;
    }
}
