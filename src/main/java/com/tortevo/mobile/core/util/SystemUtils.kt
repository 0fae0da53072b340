/*
 * Backs ISystemUtils with the system clock, the default time zone, the clipboard service and
 * window attributes.
 */
package com.tortevo.mobile.core.util

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.Window
import android.view.WindowManager
import java.util.TimeZone

class SystemUtils(private val context: Context) : ISystemUtils {

    override fun currentTime() = System.currentTimeMillis()

    override fun defaultTimezone(): TimeZone = TimeZone.getDefault()

    override fun saveToClipboard(label: String, text: String?) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    override fun setMaxScreenBrightness(window: Window?) {
        window ?: return
        // The attributes are assigned back because the window applies changed layout parameters
        // only through the setter. Full brightness holds for this window alone.
        window.attributes = window.attributes.apply { screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL }
    }
}
