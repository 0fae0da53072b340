package com.tortevo.mobile.virtual_classes.list.listeners

interface IVirtualClassesPagingListItemActionListener {
    /** The list was scrolled down: the next page loads when the last item shows. */
    fun loadMoreAfterScroll(lastVisibleItemPosition: Int, itemCount: Int)
}
