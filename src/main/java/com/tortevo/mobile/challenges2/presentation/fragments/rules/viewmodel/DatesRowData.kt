/*
 * Immutable value holder for one dates row: four strings plus an Int icon.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.rules.viewmodel

data class DatesRowData(
        val name: String,
        val value: String,
        val duration: String,
        val timezoneText: String,
        val icon: Int
)
