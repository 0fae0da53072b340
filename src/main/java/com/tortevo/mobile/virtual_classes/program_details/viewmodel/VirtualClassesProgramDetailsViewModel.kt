package com.tortevo.mobile.virtual_classes.program_details.viewmodel

/** addToMyList: the program is on the user's list (the remove button shows). */
data class VirtualClassesProgramDetailsViewModel(
    val programIcon: String,
    val name: String,
    val description: String,
    val videoCount: String,
    val addToMyList: Boolean
)
