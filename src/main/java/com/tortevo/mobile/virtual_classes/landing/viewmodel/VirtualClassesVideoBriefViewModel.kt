/*
 * Immutable value with a name, icon, duration and lock flag, plus a description that callers may
 * omit.
 */
package com.tortevo.mobile.virtual_classes.landing.viewmodel

data class VirtualClassesVideoBriefViewModel(
    val name: String,
    val icon: String,
    val duration: String,
    val isLocked: Boolean,
    val description: String = ""
)
