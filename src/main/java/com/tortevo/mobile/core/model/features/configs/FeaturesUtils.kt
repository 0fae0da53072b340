package com.tortevo.mobile.core.model.features.configs

import android.content.Context
import com.tortevo.mobile.core.model.features.Feature

object FeaturesUtils {
    /** The title the server gives the feature; null when it has none. */
    @JvmStatic
    fun getFeatureTitle(context: Context, feature: Feature): String? = feature.title()?.takeIf { it.isNotBlank() }

    /** Up to two capital initials of the feature's title, e.g. "Club news" → "CN"; null without a title. */
    @JvmStatic
    fun getFeatureAbbreviation(feature: Feature): String? = feature.title()
        ?.split(' ')?.filter { it.isNotBlank() }?.take(2)?.joinToString("") { it.first().uppercase() }
        ?.takeIf { it.isNotEmpty() }
}
