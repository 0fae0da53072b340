/*
 * Shows or hides the soft keyboard for a view, through the input method service of the view's own
 * context.
 */
package com.tortevo.mobile.core.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardUtils {
    private fun View.inputMethodManager() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun hideSoftInput(view: View) {
        // Flag 0 hides the keyboard however it was shown.
        view.inputMethodManager().hideSoftInputFromWindow(view.windowToken, 0)
    }

    @JvmStatic
    fun showSoftInput(view: View) {
        view.inputMethodManager().showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
