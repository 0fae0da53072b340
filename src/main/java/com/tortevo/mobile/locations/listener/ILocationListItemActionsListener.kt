package com.tortevo.mobile.locations.listener

/** A club row's actions; the rows of this app are read-only. */
interface ILocationListItemActionsListener
