/*
 * Where a widget tab goes when a class row is selected: its details.
 */
package com.tortevo.mobile.findaclass2.widget.navigation

import com.tortevo.mobile.findaclass2.list.model.CanonicalClass

interface IClassesTabWidgetNavigation {
    fun goToClassDetails(item: CanonicalClass)
}
