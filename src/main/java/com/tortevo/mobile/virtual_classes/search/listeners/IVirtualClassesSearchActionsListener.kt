/*
 * Search screen actions: the paging scroll callback plus a tap on filter settings.
 */
package com.tortevo.mobile.virtual_classes.search.listeners

import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesPagingListItemActionListener

interface IVirtualClassesSearchActionsListener : IVirtualClassesPagingListItemActionListener {
    fun onFilterSettingsClicked()
}
