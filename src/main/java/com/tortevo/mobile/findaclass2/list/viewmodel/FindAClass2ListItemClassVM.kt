package com.tortevo.mobile.findaclass2.list.viewmodel

/** A class row: time and length, name, club, instructor, and its booking state or spots left; colours are ARGB (-1: keep the default). */
data class FindAClass2ListItemClassVM(
    val childCare: Boolean,
    val classTime: String,
    val name: String,
    val clubName: String?,
    val instructor: String,
    val capacityMessage: String?,
    val showCapacity: Boolean,
    val capacityBackground: Int,
    val overrideTimeTextColor: Int,
    val showSpotsLeft: Boolean,
    val showAmenities: Boolean,
    val maxCapacity: Int,
    val spotsLeft: Int,
    val spotsLeftLabel: String?,
    val capacityTextColor: Int,
    val liveStream: Boolean
)
