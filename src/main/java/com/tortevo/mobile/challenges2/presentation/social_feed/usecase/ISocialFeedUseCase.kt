/*
 * Fetches the user's activities of the given types ending at endTime and delivers them as one list
 * to the observer.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.usecase

import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver

interface ISocialFeedUseCase {
    fun getPersonalActivities(endTime: Long, activityTypes: List<SocialEvent.SocialActivityType>, observer: UseCaseObserver<List<SocialEvent>>)
}
