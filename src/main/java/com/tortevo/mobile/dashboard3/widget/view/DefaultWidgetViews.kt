package com.tortevo.mobile.dashboard3.widget.view

import android.view.View
import com.tortevo.mobile.R
import com.tortevo.mobile.databinding.WidgetDefaultColoredViewBinding
import com.tortevo.mobile.databinding.WidgetDefaultImageFullWidthViewBinding

/** A coloured background (primary, secondary, custom or immune) filling the whole row. */
class DefaultWidgetColoredFullWidthView : BaseDefaultWidgetView<WidgetDefaultColoredViewBinding>(R.layout.widget_default_colored_view) {
    override val lockView: View get() = binding.lock
}

/** A coloured background in half a row. */
class DefaultWidgetColoredHalfWidthView : BaseDefaultWidgetView<WidgetDefaultColoredViewBinding>(R.layout.widget_default_colored_view) {
    override val lockView: View get() = binding.lock
}

/** An image background filling the whole row. */
class DefaultWidgetImageFullWidthView : BaseDefaultWidgetView<WidgetDefaultImageFullWidthViewBinding>(R.layout.widget_default_image_full_width_view) {
    override val lockView: View get() = binding.lock
}

/** An image background in half a row. */
class DefaultWidgetImageHalfWidthView : BaseDefaultWidgetView<WidgetDefaultImageFullWidthViewBinding>(R.layout.widget_default_image_full_width_view) {
    override val lockView: View get() = binding.lock
}
