/*
 * Declares the landing page's three asynchronous operations, each answering through a
 * UseCaseObserver: the page content, the subscription status, and activating a subscription.
 */
package com.tortevo.mobile.virtual_classes.landing.usecase

import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesLandingPageContent

interface IVirtualClassesLandingUsecase {
    fun getContent(observer: UseCaseObserver<VirtualClassesLandingPageContent>)

    fun checkSubscriptionStatus(observer: UseCaseObserver<SubscriptionStatus>, shouldForceUpdate: Boolean)

    fun activateSubscription(observer: UseCaseObserver<Unit>)
}
