/*
 * Holds the title text for a clubs-header row in the classes list.
 */
package com.tortevo.mobile.findaclass2.list.viewmodel

data class FindAClass2ClubsHeaderListItemVM(val title: String)
