/*
 * Says which of the landing's recent, featured and program sections to show.
 */
package com.tortevo.mobile.virtual_classes.landing.adapter

data class VirtualClassesLandingDataAdapterArguments(val showRecent: Boolean, val showFeatured: Boolean, val showPrograms: Boolean)
