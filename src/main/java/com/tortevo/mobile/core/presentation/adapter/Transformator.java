package com.tortevo.mobile.core.presentation.adapter;

import com.annimon.stream.function.BiFunction;
import com.annimon.stream.function.Function;
import com.annimon.stream.function.Supplier;
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView;

/** Makes a list row for items of type T: its view, its view model and its actions listener. */
public interface Transformator<T, V extends DataBindingView<?, ?, ?>, VM, L> {
    V createView();

    VM toViewModel(T item, int position);

    L toListener(T item);

    /** Built from functions: the view model takes the item and its position. */
    final class Functional<T, V extends DataBindingView<?, ?, ?>, VM, L> implements Transformator<T, V, VM, L> {
        private final Supplier<V> viewSupplier;
        private final BiFunction<T, Integer, VM> viewModel;
        private final Function<T, L> listener;

        public Functional(Supplier<V> viewSupplier, BiFunction<T, Integer, VM> viewModel, Function<T, L> listener) {
            this.viewSupplier = viewSupplier;
            this.viewModel = viewModel;
            this.listener = listener;
        }

        @Override
        public V createView() {
            return viewSupplier.get();
        }

        @Override
        public VM toViewModel(T item, int position) {
            return viewModel.apply(item, position);
        }

        @Override
        public L toListener(T item) {
            return listener.apply(item);
        }
    }

    /** The item is its own view model; the row has no listener. */
    final class FunctionalTrivial<T, V extends DataBindingView<?, ?, ?>> implements Transformator<T, V, T, Object> {
        private final Supplier<V> viewSupplier;

        public FunctionalTrivial(Supplier<V> viewSupplier) {
            this.viewSupplier = viewSupplier;
        }

        @Override
        public V createView() {
            return viewSupplier.get();
        }

        @Override
        public T toViewModel(T item, int position) {
            return item;
        }

        @Override
        public Object toListener(T item) {
            return null;
        }
    }
}
