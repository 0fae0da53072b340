/*
 * Immutable value holder with one field, the home club name, compared by value.
 */
package com.tortevo.mobile.findaclass2.list.viewmodel

data class FindAClass2ScheduleListItemVM(
    val homeClubName: String,
)
