package com.tortevo.mobile.core.listeners

/** Told when its item is selected. */
fun interface OnSelectedListener {
    fun onSelect()
}
