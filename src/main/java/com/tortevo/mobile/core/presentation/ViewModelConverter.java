package com.tortevo.mobile.core.presentation;

/** Converts a source model into a view model. */
public interface ViewModelConverter<S, VM> {
    VM convert(S src);
}
