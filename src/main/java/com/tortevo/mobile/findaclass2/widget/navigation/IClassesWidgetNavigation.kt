/*
 * Where the classes widget can go: the classes or the schedule screen.
 */
package com.tortevo.mobile.findaclass2.widget.navigation

interface IClassesWidgetNavigation {
    fun goToClasses()

    fun goToSchedule()
}
