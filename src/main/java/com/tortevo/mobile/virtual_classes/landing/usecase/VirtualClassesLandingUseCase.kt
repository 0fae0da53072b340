/*
 * Builds the virtual classes landing page content, and checks and activates the subscription. Each
 * public call runs as a coroutine on the injected scope and reports its result to the caller's
 * observer. getContent starts three concurrent tasks: recently played videos from the local store,
 * the staff picks group and the programs group. It delivers one page content object once all three
 * finish. Both group tasks ask the API for summary content groups only when the network is
 * connected, and use ids of stored items when the result has no ids.
 */
package com.tortevo.mobile.virtual_classes.landing.usecase

import android.net.NetworkInfo

import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.core.usecases.runAsyncAwait
import com.tortevo.mobile.core.usecases.runWithCoroutine
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.client.VirtualClassesApi
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesProgramDAO
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesVideoDAO
import com.tortevo.mobile.virtual_classes.landing.converter.VirtualClassesVideoToBriefConverter
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesLandingPageContent
import com.tortevo.mobile.virtual_classes.program_details.converter.VirtualClassesProgramBriefConverter

import javax.inject.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@ScreenScope
internal class VirtualClassesLandingUseCase(
        private val networkProvider: Provider<NetworkInfo>,
        private val coroutineScope: CoroutineScope,
        private val api: VirtualClassesApi,
        private val programDao: VirtualClassesProgramDAO,
        private val videoDAO: VirtualClassesVideoDAO,
        private val programConverter: VirtualClassesProgramBriefConverter,
        private val videoToBriefConverter: VirtualClassesVideoToBriefConverter
) : IVirtualClassesLandingUsecase {

    override fun getContent(observer: UseCaseObserver<VirtualClassesLandingPageContent>) {
        coroutineScope.runWithCoroutine(observer = observer) {
            // Recently played videos come only from the local store, with no network check.
            val recentVideoDeffer = async {
                videoDAO.getRecentlyPlayed().map(videoToBriefConverter::convert)
            }
            val featuredDeffer = async {
                // A new checker is built from a fresh NetworkInfo for each run, so connectivity is
                // read when this task runs, not when the use case was created.
                JellyBeanStatusNetworkConnectionChecker(networkProvider.get())
                    .isNetworkConnected
                    .ifTrue { api.getContentGroups(summary = true) }
                    .orEmptyGroup()
                    .copy(name = VirtualClassesConstants.STAFF_PICKS)
                    .convert()
                    .whenOrElse({ it.ids.isNotEmpty() }, {
                        // Stored staff pick ids replace the empty set. toInt() narrows each id,
                        // and the HashSet drops duplicates and any order.
                        it.copy(ids = videoDAO.getContentGroupById(VirtualClassesConstants.STAFF_PICKS)
                            .map { video -> video.id.toInt() }
                            .toHashSet())
                    })
            }
            // Same fallback as the featured block, but the empty group is created under PROGRAM,
            // converted as programs and filled from the stored programs.
            val programsDeffer = async {
                // Repeats the connectivity check and the API call on its own, so it does not
                // depend on the featured task's result.
                JellyBeanStatusNetworkConnectionChecker(networkProvider.get())
                    .isNetworkConnected
                    .ifTrue { api.getContentGroups(summary = true) }
                    .orEmptyGroup(VirtualClassesConstants.PROGRAM)
                    .convertToProgram()
                    .whenOrElse({ it.ids.isNotEmpty() }, {
                        // Program ids are read from the program store under the PROGRAM key, not
                        // from the video store.
                        it.copy(ids = programDao.getContentGroupById(VirtualClassesConstants.PROGRAM)
                            .map { program -> program.id.toInt() }
                            .toHashSet())
                    })
            }
            // Each await suspends until its task completes, so onData is called once, only after
            // all three results are ready.
            observer.onData(VirtualClassesLandingPageContent(
                recentVideoDeffer.await(),
                featuredDeffer.await(),
                programsDeffer.await()
            ))
        }
    }

    override fun checkSubscriptionStatus(observer: UseCaseObserver<SubscriptionStatus>, shouldForceUpdate: Boolean) {
        // shouldForceUpdate goes into the CacheStrategy, which decides whether the server is asked
        // again.
        coroutineScope.runWithCoroutine(observer = observer) { observer.onData(checkSubscriptionStatusBlock(shouldForceUpdate)) }
    }

    override fun activateSubscription(observer: UseCaseObserver<Unit>) {
        coroutineScope.runWithCoroutine(observer = observer) { observer.onData(activateSubscriptionBlock()) }
    }

    /** A forced update asks the server again; otherwise the status last read is kept. */
    private suspend fun checkSubscriptionStatusBlock(shouldForceUpdate: Boolean) =
        networkProvider.runAsyncAwait(CacheStrategy(SUBSCRIPTION_STATUS, shouldForceUpdate)) { api.getSubscriptionStatus() }

    /**
     * Passes no CacheStrategy, unlike the status check.
     */
    private suspend fun activateSubscriptionBlock() = networkProvider.runAsyncAwait { api.activateSubscription() }

    private companion object {
        /**
         * Cache key under which the subscription status result is kept.
         */
        const val SUBSCRIPTION_STATUS = "VIRTUAL_CLASSES_SUBSCRIPTION_STATUS"
    }
}
