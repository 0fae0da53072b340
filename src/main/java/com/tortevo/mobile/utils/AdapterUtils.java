package com.tortevo.mobile.utils;

import com.annimon.stream.function.Function;
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter;
import com.tortevo.mobile.core.presentation.adapter.MVPAdapter3;

import java.util.List;

/** Joins list adapters to the data their screens load. */
public final class AdapterUtils {
    private AdapterUtils() {
    }

    /** An IDataAdapter that shows the rows [items] takes from each data given. */
    public static <T, I> IDataAdapter<T> wrap(MVPAdapter3<I> adapter, Function<T, List<I>> items) {
        return new IDataAdapter<T>() {
            private T data;

            @Override
            public T getData() {
                return data;
            }

            @Override
            public void setData(T data) {
                this.data = data;
                adapter.setData(data == null ? null : items.apply(data));
            }
        };
    }
}
