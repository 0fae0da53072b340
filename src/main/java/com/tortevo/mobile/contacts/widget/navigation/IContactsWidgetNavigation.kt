/*
 * Screen changes and link opening the contacts widget can ask for.
 */
package com.tortevo.mobile.contacts.widget.navigation

interface IContactsWidgetNavigation {
    fun goToSeeAll()
    fun goToContactsInfo(clubId: String)
    fun openLink(url: String)
    fun goToWorkingHours(clubId: String)
}
