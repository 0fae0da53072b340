package com.tortevo.mobile.challenges2.client

import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent

/** The signed-in user's own activities, newest first. */
interface SocialActivityApi {
    /** Up to [pageSize] events of [types] from before [endTime] (epoch ms). */
    fun getPersonalActivities(pageSize: Int, endTime: Long, types: List<SocialEvent.SocialActivityType>): List<SocialEvent>
}
