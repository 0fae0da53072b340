package com.tortevo.mobile.core.usecases.model

/** A place on the map, in degrees. */
data class LocationExt(val latitude: Double, val longitude: Double)
