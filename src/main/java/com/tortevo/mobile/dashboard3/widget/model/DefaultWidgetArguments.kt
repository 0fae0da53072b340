package com.tortevo.mobile.dashboard3.widget.model

import com.tortevo.mobile.dashboard3.widget.DefaultWidgetType

/** The feature a DefaultWidget shows and how it looks. */
data class DefaultWidgetArguments(val featureId: String, val widgetType: DefaultWidgetType)
