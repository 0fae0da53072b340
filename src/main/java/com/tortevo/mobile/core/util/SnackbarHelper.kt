/*
 * Shows text in a long Snackbar anchored at the given view.
 */
package com.tortevo.mobile.core.util

import android.view.View
import com.google.android.material.snackbar.Snackbar

object SnackbarHelper {
    @JvmStatic
    fun showSnackbar(view: View, text: CharSequence) = Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
}
