package com.tortevo.mobile.findaclass2.widget.viewmodel

import androidx.annotation.ColorInt

/** One class row of the widget, under the names its binding reads. */
data class ClassesWidgetItemViewModel(
        val classStartTime: String,
        val name: String,
        val locationName: String?,
        val instructorLabel: String,
        val startTimeOrSpotsLeft: String,
        @ColorInt val startTimeColor: Int,
        val shouldShowSpots: Boolean,
        val totalSpots: Int,
        val spotsLeft: Int,
        val showDate: Boolean,
        val classDescription: String,
        val reminderText: String,
        val isReminderInProgress: Boolean,
        val isLivestreamEnabled: Boolean,
        val isChildcareEnabled: Boolean) {

    /** The description and reminder part shows when there is a description. */
    val isBottomPartVisible: Boolean get() = classDescription.isNotEmpty()
}
