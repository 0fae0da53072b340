package com.tortevo.mobile.core.model.features

import com.tortevo.mobile.core.model.features.dto.LocaleDetails

/** How a feature's dashboard widget looks: the "widget" preference of the feature. */
data class WidgetConfig(
    val type: String? = null,
    val backgroundUrl: String? = null,
    val backgroundColor: String? = null,
    val shouldHideOverlay: Boolean? = null,
    val actionTitle: LocaleDetails? = null,
    val introConfig: WidgetIntroConfig? = null,
)

/** The server's texts for a widget's intro card; absent ones keep the app's own. */
data class WidgetIntroConfig(
    val title: LocaleDetails? = null,
    val subtitle: LocaleDetails? = null,
    val buttonText: LocaleDetails? = null,
)
