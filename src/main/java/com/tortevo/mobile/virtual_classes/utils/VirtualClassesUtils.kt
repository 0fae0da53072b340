/*
 * Formats a number of seconds as a clock-style duration, with an hours field only from one hour
 * up.
 */
package com.tortevo.mobile.virtual_classes.utils

object VirtualClassesUtils {
    /** 1830 seconds give "30:30"; an hour or more gives "1:00:05". */
    fun getDurationFromSeconds(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = seconds % 3600 / 60
        return if (hours > 0) "%d:%02d:%02d".format(hours, minutes, seconds % 60) else "%d:%02d".format(minutes, seconds % 60)
    }
}
