/*
 * Turns the adapter's arguments into the intro card's view model. Each text is resolved from the
 * server configuration or, failing that, from the app's own strings.
 */
package com.tortevo.mobile.core.dashboard3.intro.adapter

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tortevo.mobile.core.dashboard3.intro.viewmodel.Dashboard3WidgetIntroViewModel
import com.tortevo.mobile.core.model.features.WidgetIntroConfig
import com.tortevo.mobile.core.model.features.dto.getLocalizedValue

/** Builds a widget's intro card: the server's texts ([Arguments.configuration]) where given, else the app's own. */
class Dashboard3IntroAdapter(private val arguments: Arguments) {

    /**
     * The icon and background pass through unchanged. The three string resources serve only as
     * fallbacks.
     */
    data class Arguments(
            val configuration: WidgetIntroConfig?,
            @DrawableRes val defaultIconResId: Int,
            val iconUrl: String?,
            @DrawableRes val backgroundResId: Int,
            @StringRes val title: Int,
            @StringRes val subtitle: Int,
            @StringRes val buttonText: Int)

    fun getViewModel(context: Context): Dashboard3WidgetIntroViewModel = with(arguments) {
        /**
         * Each text falls back on its own. A configuration with a title but no subtitle gives the
         * server's title and the app's subtitle, and a null configuration gives all three app
         * strings.
         */
        Dashboard3WidgetIntroViewModel(defaultIconResId, iconUrl, backgroundResId,
                configuration?.title?.getLocalizedValue(context) ?: context.getString(title),
                configuration?.subtitle?.getLocalizedValue(context) ?: context.getString(subtitle),
                configuration?.buttonText?.getLocalizedValue(context) ?: context.getString(buttonText))
    }
}
