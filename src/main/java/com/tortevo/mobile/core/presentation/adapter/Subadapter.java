/*
 * Pairs a matcher over base items B with a Transformator for one row type of MVPAdapter3. The
 * adapter calls matches to choose the row type, createView to inflate a row against the parent
 * without attaching it, and bind to push the listener and then the view model into the row. The
 * class-based create accepts any instance of the class or its subclasses, and none for null, so
 * under MVPAdapter3<Object> an item can match several subadapters and the first one wins.
 */
package com.tortevo.mobile.core.presentation.adapter;

import android.view.ViewGroup;

import com.annimon.stream.function.Function;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/** One row type of an {@link MVPAdapter3}: the items of base type B it accepts and how it shows them. */
public final class Subadapter<T, VM, L, B> {
    private final Function<B, Boolean> matcher;
    private final Transformator<T, ?, VM, L> transformator;

    private Subadapter(Function<B, Boolean> matcher, Transformator<T, ?, VM, L> transformator) {
        this.matcher = matcher;
        this.transformator = transformator;
    }

    public static <T extends B, B, V extends DataBindingView<?, ?, ?>, VM, L> Subadapter<T, VM, L, B> create(
            Function<B, Boolean> matcher, Transformator<T, V, VM, L> transformator) {
        return new Subadapter<>(matcher, transformator);
    }

    public static <T, V extends DataBindingView<?, ?, ?>, VM, L> Subadapter<T, VM, L, Object> create(
            Class<T> type, Transformator<T, V, VM, L> transformator) {
        return new Subadapter<>(type::isInstance, transformator);
    }

    boolean matches(B item) {
        return matcher.apply(item);
    }

    DataBindingView<?, ?, ?> createView(ViewGroup parent) {
        DataBindingView<?, ?, ?> view = transformator.createView();
        view.initViewComponents(parent.getContext(), parent, false);
        return view;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void bind(DataBindingView view, B item, int position) {
        T typed = (T) item;
        // The listener is set first because displayData writes the stored listener into the
        // binding again.
        view.setActionsListener(transformator.toListener(typed));
        view.displayData(transformator.toViewModel(typed, position));
    }
}
