/*
 * Immutable value holding one program's name and icon string, compared by value.
 */
package com.tortevo.mobile.virtual_classes.landing.viewmodel

data class VirtualClassesProgramBriefViewModel(
    val name: String,
    val icon: String
)
