/*
 * Compares the class's userStatus with GroupXClass's booked and waitlisted constants.
 */
package com.tortevo.mobile.findaclass2.list.utils

import com.tortevo.mobile.groupx.model.GroupXClass

val GroupXClass.isBooked: Boolean get() = userStatus == GroupXClass.STATUS_BOOKED

val GroupXClass.isWaitListed: Boolean get() = userStatus == GroupXClass.STATUS_WAITLISTED
