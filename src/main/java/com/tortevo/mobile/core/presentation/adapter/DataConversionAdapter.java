/*
 * Adapter whose view models come from a ViewModelConverter: the view goes to the base Adapter, and
 * each S passed to getViewModel is converted by the converter fixed at construction.
 */
package com.tortevo.mobile.core.presentation.adapter;

import com.tortevo.mobile.core.presentation.ViewModelConverter;
import com.tortevo.mobile.core.presentation.view.IDataView2;

/** An adapter whose view models come from a converter. */
public class DataConversionAdapter<S, VM> extends Adapter<S, VM> {
    private final ViewModelConverter<S, VM> converter;

    public DataConversionAdapter(IDataView2<VM> view, ViewModelConverter<S, VM> converter) {
        super(view);
        this.converter = converter;
    }

    @Override
    protected VM getViewModel(S data) {
        // The converter's result is returned unchanged, null included.
        return converter.convert(data);
    }
}
