package com.tortevo.mobile.findaclass2.list.usecases

import java.util.Calendar

/** Sets the time of day to 00:00:00.000, keeping the date. */
fun Calendar.moveToMidnight() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
