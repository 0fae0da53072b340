package com.tortevo.mobile.dashboard3.screen.viewmodel

import com.tortevo.mobile.core.model.features.Feature

/** One dashboard tab: its title and the features shown as its widgets, in position order. */
data class Dashboard3TabViewModel(val id: String, val title: String, val widgetFeatures: List<Feature>)
