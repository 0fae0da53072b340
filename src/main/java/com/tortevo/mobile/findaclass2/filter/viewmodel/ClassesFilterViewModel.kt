package com.tortevo.mobile.findaclass2.filter.viewmodel

/** The filter's apply button shows only while at least one club is chosen. */
data class ClassesFilterViewModel(val isDisplayButtonVisible: Boolean)
