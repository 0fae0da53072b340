/*
 * Shows the chosen filter strings as chips through a single subadapter. Its matcher accepts any
 * String, each chip gets a view model with its text, and its tap listener calls onFilterRemoved
 * with that filter.
 */
package com.tortevo.mobile.virtual_classes.search.adapter

import com.annimon.stream.function.BiFunction
import com.annimon.stream.function.Function
import com.annimon.stream.function.Supplier
import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.adapter.MVPTransformAdapter
import com.tortevo.mobile.core.presentation.adapter.Subadapter
import com.tortevo.mobile.core.presentation.adapter.Transformator
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.databinding.ListViewItemFilterBinding
import com.tortevo.mobile.virtual_classes.search.viewmodel.VirtualClassesFilterItemViewModel

/** The chosen filters as chips; tapping one takes it off. */
class VirtualClassesSearchFilterAdapter(private val onFilterRemoved: (String) -> Unit) : MVPTransformAdapter<List<String>>() {

    /**
     * A null list shows no chips.
     */
    override fun transformData(data: List<String>?): List<Any> = data.orEmpty()

    /**
     * The view model's second argument is true for every chip. Each listener closes over its own
     * filter string, so a tap reports that chip's text.
     */
    override fun subadapters(): List<Subadapter<*, *, *, Any>> = listOf(
        Subadapter.create(
            Function<Any, Boolean> { it is String },
            Transformator.Functional(
                Supplier { DataBindingView<ListViewItemFilterBinding, VirtualClassesFilterItemViewModel, OnSelectedListener>(R.layout.list_view_item_filter) },
                BiFunction<String, Int, VirtualClassesFilterItemViewModel> { filter, _ -> VirtualClassesFilterItemViewModel(filter, true) },
                Function<String, OnSelectedListener> { filter -> OnSelectedListener { onFilterRemoved(filter) } }
            )
        )
    )
}
