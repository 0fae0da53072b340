/*
 * Small helpers for annimon stream lambdas. They run a consumer on a value and return that value,
 * map a value only when it is non-null, and hand out shared no-op Runnable and Consumer instances.
 */
package com.tortevo.mobile.utils;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;

public final class LambdaUtils {

    private static final Runnable NOTHING_RUNNABLE = () -> {};
    private static final Consumer<Object> NOTHING_CONSUMER = value -> {};

    private LambdaUtils() {}

    /**
     * Returns the same reference it was given after the consumer has seen it. The consumer itself
     * must not be null.
     */
    public static <T> T wrapper(T o, Consumer<T> consumer) {
        consumer.accept(o);
        return o;
    }

    /**
     * A null input returns null without calling next. A null from next is also returned as null,
     * so callers cannot tell the two cases apart.
     */
    public static <Input, Output> Output returnIfNotNull(Input o, Function<Input, Output> next) {
        if (o != null) {
            return next.apply(o);
        }
        return null;
    }

    /**
     * The unchecked cast holds for every T because the shared consumer never touches its argument.
     */
    public static <T> Consumer<T> nothingConsumer() {
        //noinspection unchecked
        return (Consumer<T>) NOTHING_CONSUMER;
    }

    public static Runnable nothingRunnable() {
        return NOTHING_RUNNABLE;
    }
}
