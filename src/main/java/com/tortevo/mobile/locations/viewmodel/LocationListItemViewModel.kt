package com.tortevo.mobile.locations.viewmodel

/** One club row: its name, street, town and distance (empty while the location is unknown). */
data class LocationListItemViewModel(
    val name: String,
    val street: String,
    val state: String,
    val distance: String = "",
    val isDisabled: Boolean = false
)
