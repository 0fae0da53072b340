/*
 * Header row data: the header text and whether advanced privacy is on.
 */
package com.tortevo.mobile.connected_apps.list.viewmodel

data class ConnectedAppHeaderViewModel(val isAdvancedPrivacyEnabled: Boolean, val text: String)
