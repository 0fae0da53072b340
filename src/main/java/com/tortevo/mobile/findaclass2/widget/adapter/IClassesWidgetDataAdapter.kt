package com.tortevo.mobile.findaclass2.widget.adapter

import com.tortevo.mobile.core.presentation.adapter.IDataAdapter

/**
 * Prepares and holds display data for the classes widget.
 *
 * Adapter supposed to have following states:
 * - Intro processed or not
 * - Show canonical content
 * - Loading screen
 * - Failed to load screen
 * */
interface IClassesWidgetDataAdapter : IDataAdapter<IClassesWidgetDataAdapter.Args> {

    /**
     * The canonical-content flag is nullable, so callers can pass null as a third value besides
     * true and false.
     */
    data class Args(
            val introWasProcessed: Boolean,
            val shouldShowCanonicalContent: Boolean?,
            val isDataLoading: Boolean,
            val isDataLoadingFailed: Boolean)
}
