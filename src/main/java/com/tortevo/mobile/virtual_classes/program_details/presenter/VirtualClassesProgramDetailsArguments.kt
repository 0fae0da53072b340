package com.tortevo.mobile.virtual_classes.program_details.presenter

/** The intent's extras; null when absent. */
data class VirtualClassesProgramDetailsArguments(val programId: String?, val programIcon: String?)
