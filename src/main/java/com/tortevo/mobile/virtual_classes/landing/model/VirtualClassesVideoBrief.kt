package com.tortevo.mobile.virtual_classes.landing.model

/** A video as a card shows it; duration in seconds. */
data class VirtualClassesVideoBrief(val id: String, val name: String, val icon: String, val duration: Int)
