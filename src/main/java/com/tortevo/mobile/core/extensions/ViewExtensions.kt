package com.tortevo.mobile.core.extensions

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.graphics.ColorUtils

fun View.setGone() {
    visibility = View.GONE
}

fun View.setVisible() {
    visibility = View.VISIBLE
}

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

private fun View.shortAnimationTime() = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

/** Fades the view in from wherever it stands. */
fun View.animatedShow(duration: Long = shortAnimationTime()) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(duration)
}

/** Fades the view out, then makes it gone; a later animatedShow cancels the fade. */
fun View.animatedHide(duration: Long = shortAnimationTime()) {
    animate().cancel()
    if (visibility != View.VISIBLE) return
    animate().alpha(0f).setDuration(duration).withEndAction { visibility = View.GONE }
}

/**
 * Colours the status and navigation bars, with dark icons on light colours. With
 * [drawBehindSystemBars] the content is laid out behind both bars.
 */
@Suppress("DEPRECATION")
fun Activity.setSystemBarsColors(
    statusBarColor: Int = window.statusBarColor,
    navigationBarColor: Int = window.navigationBarColor,
    drawBehindSystemBars: Boolean = false
) {
    window.statusBarColor = statusBarColor
    window.navigationBarColor = navigationBarColor
    val decorView = window.decorView
    var flags = decorView.systemUiVisibility and
        (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR).inv()
    if (isLight(statusBarColor)) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    if (isLight(navigationBarColor)) flags = flags or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    if (drawBehindSystemBars) {
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
    }
    decorView.systemUiVisibility = flags
}

/** Gives both system bars the same [color]. */
fun Activity.setSystemBarsColors(color: Int) = setSystemBarsColors(color, color)

private fun isLight(color: Int) = android.graphics.Color.alpha(color) != 0 && ColorUtils.calculateLuminance(color) > 0.5

/** Lays the content out behind a transparent status bar. */
@Suppress("DEPRECATION")
fun Activity.setStatusBarTranslucent() {
    window.statusBarColor = android.graphics.Color.TRANSPARENT
    window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
}

/** Pads the top of the activity's content by the status bar's height. */
@Suppress("DEPRECATION")
fun Activity.applyTopWindowInsetToRootContentContainer() {
    findViewById<ViewGroup>(android.R.id.content)?.doOnApplyWindowInsets { view, insets, padding ->
        view.setPadding(padding.left, padding.top + insets.systemWindowInsetTop, padding.right, padding.bottom)
    }
}

/**
 * Calls [block] with each window insets the view receives and the padding the view had when this
 * was set, and asks for the insets now.
 */
fun View.doOnApplyWindowInsets(block: (View, WindowInsets, Rect) -> Unit) {
    val initialPadding = Rect(paddingLeft, paddingTop, paddingRight, paddingBottom)
    setOnApplyWindowInsetsListener { view, insets ->
        block(view, insets, initialPadding)
        insets
    }
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) = Unit
        })
    }
}

fun Context.isLayoutRtl(): Boolean = resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
