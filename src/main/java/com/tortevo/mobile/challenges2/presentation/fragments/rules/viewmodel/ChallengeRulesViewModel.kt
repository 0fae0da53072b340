package com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel

/** The rules' rows; a null row is not shown. */
data class ChallengeRulesViewModel(
    val dates: DatesRowData,
    val activity: RowData,
    val goal: RowData,
    val dailyMax: RowData?,
    val resultsTracking: ResultTrackingRowData?,
    val additional: RowData?
)

data class RowData(val name: String, val value: String, val icon: Int)

/** color: the status text's colour (an int colour, not a resource). */
data class ResultTrackingRowData(val name: String, val value: String, val label: String, val color: Int, val icon: Int)
