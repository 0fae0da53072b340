/*
 * Builds branded drawables for dashboard and side-menu views. Each method loads a drawable
 * resource, casts it to its concrete shape or layer type, and recolours its fill or stroke with a
 * colour from BrandingColorFactory. Each public method stands alone and needs only a Context. The
 * ripple background wraps a rectangle that a private helper builds in code. Every cast assumes the
 * resource's root, or its named layer, is that type, so changing a drawable XML to another element
 * makes the matching method throw ClassCastException.
 */
package com.tortevo.mobile.core.dynamic_branding

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import com.tortevo.mobile.R
import com.tortevo.mobile.core.util.UIUtils

object AppDrawableFactory {

    /**
     * [R.drawable.bg_dasboard_sidemenu_edit]
     */
    @JvmStatic
    fun bgDashboardSideMenuEdit(context: Context): Drawable =
        (ContextCompat.getDrawable(context, R.drawable.bg_dasboard_sidemenu_edit) as LayerDrawable).also {
            // The layer list must hold a layer with id side_menu_edit_top_drawable whose drawable
            // is a shape. Only that layer is recoloured; other layers keep their XML colours.
            val top = it.findDrawableByLayerId(R.id.side_menu_edit_top_drawable) as GradientDrawable
            top.setColor(BrandingColorFactory.getDynamicBrandedColor(context, R.color.secondary))
        }

    /**
     * Wraps a new rectangle from bgDashboardItemNormal in BrandingDrawableFactory's ripple,
     * coloured with the branded secondary colour. The return type is whatever createSimpleRipple
     * returns.
     */
    @JvmStatic
    fun dashboardItemBackground(context: Context) = BrandingDrawableFactory.createSimpleRipple(
        context, BrandingColorFactory.getDynamicBrandedColor(context, R.color.secondary), bgDashboardItemNormal(context)
    )

    /**
     * [R.drawable.bg_dasboard_sidemenu_guest_avatar]
     */
    @JvmStatic
    fun bgDasboardSidemenuGuestAvatar(context: Context): Drawable {
        return (ContextCompat.getDrawable(context, R.drawable.bg_dasboard_sidemenu_guest_avatar) as LayerDrawable).also {
            val top = it.findDrawableByLayerId(R.id.guest_avatar_top_item) as GradientDrawable
            top.setColor(BrandingColorFactory.getMainDynamicColor(context))
        }
    }

    @JvmStatic
    fun getDashboard2DynamicIconBackground(context: Context): GradientDrawable {
        return (ContextCompat.getDrawable(
            context,
            R.drawable.bg_dashboard2_dynamic_icon
        ) as GradientDrawable).also {
            // Only the stroke changes, with width UIUtils.dpToPx(3) and the branded
            // dashboard2_item_icon colour; the fill stays as the XML defines it.
            it.setStroke(
                UIUtils.dpToPx(3),
                BrandingColorFactory.getDynamicBrandedColor(context, R.color.dashboard2_item_icon)
            )
        }
    }

    @JvmStatic
    fun getDashboardItemBackground(context: Context): GradientDrawable {
        return (ContextCompat.getDrawable(
            context,
            R.drawable.bg_dashboard_dynamic_icon
        ) as GradientDrawable).also {
            it.setStroke(
                UIUtils.dpToPx(5),
                BrandingColorFactory.getDynamicBrandedColor(context, R.color.dashboard_item_icon)
            )
        }
    }

    @JvmStatic
    fun getDashboardItemBackground(context: Context, color: Int): GradientDrawable {
        // mutate() runs before the cast, so the stroke is set on this drawable's own state. If
        // getDrawable returns null, the non-null cast throws. The color argument goes where other
        // calls pass an R.color id.
        return (ContextCompat.getDrawable(
            context,
            R.drawable.bg_dashboard_dynamic_icon
        )?.mutate() as GradientDrawable).also {
            it.setStroke(
                UIUtils.dpToPx(5),
                BrandingColorFactory.getDynamicBrandedColor(context, color)
            )
        }
    }

    @JvmStatic
    fun sideMenuAbbriviationDrawable(context: Context): GradientDrawable {
        return (ContextCompat.getDrawable(
            context,
            R.drawable.bg_drawer_dynamic_icon
        ) as GradientDrawable).also {
            it.setStroke(
                UIUtils.dpToPx(2),
                BrandingColorFactory.getDynamicBrandedColor(context, R.color.dashboard_drawer_text)
            )
        }
    }

    @JvmStatic
    fun bgNotificationCounter_Dashboard1(context: Context): GradientDrawable {
        return (ContextCompat.getDrawable(
            context,
            R.drawable.bg_notification_counter
        ) as GradientDrawable).also {
            // Replaces the whole fill of the counter shape with the branded active colour; the
            // round Dashboard2 variant below uses active2.
            it.setColor(
                BrandingColorFactory.getDynamicBrandedColor(context, R.color.active)
            )
        }
    }

    @JvmStatic
    fun bgRoundNotificationCounter_Dashboard2(context: Context): GradientDrawable {
        return (ContextCompat.getDrawable(
            context,
            R.drawable.bg_notification_counter_round
        ) as GradientDrawable).also {
            it.setColor(
                BrandingColorFactory.getDynamicBrandedColor(context, R.color.active2)
            )
        }
    }

    /**
     * Built in code rather than loaded, so each call returns a new instance. The fill is branded,
     * but the stroke colour comes straight from dashboard_item_stroke. getDimension returns a
     * float pixel value and toInt truncates it, so 1.5 px becomes 1.
     */
    private fun bgDashboardItemNormal(context: Context): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(BrandingColorFactory.getDashboardItemBackgroundDynamicColor(context))
            setStroke(
                context.resources.getDimension(R.dimen.dashboard_item_normal_stroke_width)
                    .toInt(),
                ContextCompat.getColor(context, R.color.dashboard_item_stroke)
            )
        }
    }
}
