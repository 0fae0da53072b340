/*
 * A sealed set of widget looks that DefaultWidgetModule decodes from arguments. Each variant
 * exposes isFullWidth, which drives the view choice, and only some variants carry extra data such
 * as a color or an image.
 */
package com.tortevo.mobile.dashboard3.widget

sealed class DefaultWidgetType {

    abstract val isFullWidth: Boolean

    class PrimaryColored(override val isFullWidth: Boolean) : DefaultWidgetType()
    class SecondaryColored(override val isFullWidth: Boolean) : DefaultWidgetType()
    class CustomColored(
        override val isFullWidth: Boolean,
        val backgroundColor: Int
    ) : DefaultWidgetType()

    class Immune() : DefaultWidgetType() {
        /**
         * Immune ignores the feature span and is always full width.
         */
        override val isFullWidth: Boolean = true
    }

    class Image(
        override val isFullWidth: Boolean,
        val backgroundUrl: String?,
        val isOverlayVisible: Boolean
    ) : DefaultWidgetType()
}
