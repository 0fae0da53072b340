/*
 * One filter's label and whether the user has it selected.
 */
package com.tortevo.mobile.virtual_classes.search.viewmodel

data class VirtualClassesFilterItemViewModel(val title: String, val isFilterChosen: Boolean)
