/*
 * A Dagger module that decodes the Bundle written by DefaultWidget.newInstance into
 * DefaultWidgetArguments and then picks one of four widget views from them. The views arrive as
 * Lazy, so only the one selected is created. The fragment itself is bound as the navigation, and
 * the presenter is bound as the actions listener.
 */
package com.tortevo.mobile.dashboard3.widget

import android.graphics.Color

import com.tortevo.mobile.dashboard3.widget.model.DefaultWidgetArguments
import com.tortevo.mobile.dashboard3.widget.navigation.IDefaultWidgetNavigation
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetPresenter
import com.tortevo.mobile.dashboard3.widget.view.BaseDefaultWidgetView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetColoredFullWidthView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetColoredHalfWidthView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetImageFullWidthView
import com.tortevo.mobile.dashboard3.widget.view.DefaultWidgetImageHalfWidthView
import com.tortevo.mobile.inject.modules.BaseFragmentFeatureModule

import dagger.Lazy
import dagger.Module
import dagger.Provides

@Module
class DefaultWidgetModule : BaseFragmentFeatureModule<DefaultWidget>() {

    @Provides
    fun provideView(
        coloredHalfWidthView: Lazy<DefaultWidgetColoredHalfWidthView>,
        coloredFullWidthView: Lazy<DefaultWidgetColoredFullWidthView>,
        imageHalfWidthView: Lazy<DefaultWidgetImageHalfWidthView>,
        imageFullWidthView: Lazy<DefaultWidgetImageFullWidthView>,
        args: DefaultWidgetArguments
    ): BaseDefaultWidgetView<*> {
        // The order of these branches matters, because Image must be matched before the width-only
        // checks. Every non-image type uses a colored view, and Immune, which is always full
        // width, gets coloredFullWidthView.
        return when {
            args.widgetType is DefaultWidgetType.Image && args.widgetType.isFullWidth -> imageFullWidthView.get()
            args.widgetType is DefaultWidgetType.Image -> imageHalfWidthView.get()
            args.widgetType.isFullWidth -> coloredFullWidthView.get()
            else -> coloredHalfWidthView.get()
        }
    }

    @Provides
    fun provideFeatureArguments(widget: DefaultWidget): DefaultWidgetArguments {
        // The `!!` throws a NullPointerException if the fragment was made without arguments, as
        // happens when newInstance is bypassed.
        val arguments = widget.arguments!!

        // A span of 2 means full width. A missing span defaults to 1, and any other value, such as
        // 3, gives half width.
        val isFullWidth = 2 == arguments.getInt(DefaultWidget.EXTRA_FEATURE_SPAN, 1)

        // A null or unrecognised type string falls through to PrimaryColored.
        val type = when (arguments.getString(DefaultWidget.EXTRA_WIDGET_TYPE)) {
            "immune" -> DefaultWidgetType.Immune()
            "secondary" -> DefaultWidgetType.SecondaryColored(isFullWidth)
            "customColor" -> {
                // A color string that Color.parseColor rejects, or one that is missing, falls back
                // to PrimaryColored with the same width.
                try {
                    val color = arguments.getString(DefaultWidget.EXTRA_WIDGET_BACKGROUND_COLOR)
                    DefaultWidgetType.CustomColored(isFullWidth, Color.parseColor(color))
                } catch (e: Exception) {
                    DefaultWidgetType.PrimaryColored(isFullWidth)
                }
            }
            "image" -> {
                val url = arguments.getString(DefaultWidget.EXTRA_WIDGET_BACKGROUND_URL)
                // getBoolean returns false when the key is absent, so the overlay is shown by
                // default.
                val shouldHideOverlay = arguments.getBoolean(DefaultWidget.EXTRA_WIDGET_SHOULD_HIDE_OVERLAY)
                DefaultWidgetType.Image(isFullWidth, url, !shouldHideOverlay)
            }
            else -> DefaultWidgetType.PrimaryColored(isFullWidth)
        }
        // A missing feature id becomes an empty string.
        return DefaultWidgetArguments(
            arguments.getString(DefaultWidget.EXTRA_FEATURE_ID) ?: "",
            type
        )
    }

    @Provides
    fun provideNavigation(widget: DefaultWidget): IDefaultWidgetNavigation = widget

    @Provides
    fun providePresenter(presenter: DefaultWidgetPresenter): DefaultWidgetActionsListener = presenter
}
