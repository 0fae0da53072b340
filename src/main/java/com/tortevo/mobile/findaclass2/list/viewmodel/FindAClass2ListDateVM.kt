package com.tortevo.mobile.findaclass2.list.viewmodel

/** A day's header row: its weekday and date; the first day after the schedules has a gap above it. */
data class FindAClass2ListDateVM(val title: String, val isFirstDateAfterSchedule: Boolean)
