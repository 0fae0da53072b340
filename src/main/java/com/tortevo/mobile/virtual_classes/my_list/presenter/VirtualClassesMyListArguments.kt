package com.tortevo.mobile.virtual_classes.my_list.presenter

/** Whether a list shows programs (else videos). */
data class VirtualClassesMyListArguments(val showProgramData: Boolean)
