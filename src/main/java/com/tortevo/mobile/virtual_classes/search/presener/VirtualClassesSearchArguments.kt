package com.tortevo.mobile.virtual_classes.search.presener

/** Whether the search shows programs (true) or videos. */
data class VirtualClassesSearchArguments(val showProgramData: Boolean)
