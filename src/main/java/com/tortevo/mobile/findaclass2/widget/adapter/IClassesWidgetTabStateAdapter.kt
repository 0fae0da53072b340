/*
 * Takes a widget tab's whole state as one value: its classes, whether a load is running, and
 * whether the load failed.
 */
package com.tortevo.mobile.findaclass2.widget.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

interface IClassesWidgetTabStateAdapter : IDataAdapter<IClassesWidgetTabStateAdapter.Args> {

    data class Args(val classes: List<CanonicalClass>, val isDataLoading: Boolean, val isLoadFailed: Boolean)
}
