package com.tortevo.mobile.guest_pass.first_visit.view

import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval

/** A day of the picker; its slots show under it while it is expanded. */
data class FirstVisitParentItemViewModel(
    val dayOfWeek: String,
    val dayNumber: String,
    val isExpanded: Boolean,
    val slots: List<FirstVisitTimeInterval>
)
