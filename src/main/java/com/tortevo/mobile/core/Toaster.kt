/*
 * Shows each message, given as a resource id or as text, as a short Android toast through the
 * given context.
 */
package com.tortevo.mobile.core

import android.content.Context
import android.widget.Toast

class Toaster(private val context: Context) : IToaster {
    override fun show(message: Int) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    override fun show(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
