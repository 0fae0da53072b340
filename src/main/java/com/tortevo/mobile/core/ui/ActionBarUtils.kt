/*
 * Null-tolerant helpers for an activity's action bar: when the bar is null, each one does nothing.
 */
package com.tortevo.mobile.core.ui

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.core.content.ContextCompat

/** Small helpers for an activity's action bar, which may be absent. */
object ActionBarUtils {
    @JvmStatic
    fun displayHomeAsUpButton(actionBar: ActionBar?) {
        // Shows the up arrow, which ActivityBase2 turns into a back press.
        actionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @JvmStatic
    fun setHomeAsUpIndicator(actionBar: ActionBar?, context: Context, @DrawableRes drawableRes: Int) {
        // When there is no action bar, the safe call skips the whole call, so the drawable is
        // never loaded.
        actionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(context, drawableRes))
    }

    @JvmStatic
    fun hide(actionBar: ActionBar?) {
        actionBar?.hide()
    }
}
