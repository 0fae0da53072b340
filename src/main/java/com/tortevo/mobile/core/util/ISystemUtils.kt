package com.tortevo.mobile.core.util

import android.view.Window
import java.util.TimeZone

/** The device's clock, time zone, clipboard and screen. */
interface ISystemUtils {
    fun currentTime(): Long

    fun defaultTimezone(): TimeZone

    fun saveToClipboard(label: String, text: String?)

    fun setMaxScreenBrightness(window: Window?)
}
