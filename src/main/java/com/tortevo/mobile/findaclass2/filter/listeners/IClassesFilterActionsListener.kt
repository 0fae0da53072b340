/*
 * Implemented by ClassesFilterActivity, whose applyFilter returns the chosen clubs and closes.
 */
package com.tortevo.mobile.findaclass2.filter.listeners

interface IClassesFilterActionsListener {
    fun applyFilter()
}
