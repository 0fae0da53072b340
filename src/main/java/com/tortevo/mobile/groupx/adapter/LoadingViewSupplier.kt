/*
 * Supplies a data-binding view bound to the loading-data layout resource.
 */
package com.tortevo.mobile.groupx.adapter

import androidx.databinding.ViewDataBinding
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.R
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView

internal object LoadingViewSupplier : Supplier<DataBindingView<ViewDataBinding, Any, OnSelectedListener>> {
    /**
     * Builds a new view on each call, so callers never share one instance.
     */
    override fun get(): DataBindingView<ViewDataBinding, Any, OnSelectedListener> =
            DataBindingView(R.layout.view_loading_data)
}
