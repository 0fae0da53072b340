/*
 * Pages back through the user's activities. setView starts the first load at the current time.
 * Each loadMore asks for events ending at the timestamp of the last event held. All loads share
 * one observer, which appends each page to events, pushes the whole list to the list adapter, and
 * updates isLoading and canLoadMore. Those two flags decide whether loadMore does anything. Errors
 * reach the view only while nothing has been loaded; a failed later page only hides the row
 * indicator.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed.presenter

import com.tortevo.mobile.challenges2.model.social_feed.SocialEvent
import com.tortevo.mobile.challenges2.presentation.social_feed.adapter.SocialFeedListAdapter
import com.tortevo.mobile.challenges2.presentation.social_feed.navigation.SocialFeedNavigation
import com.tortevo.mobile.challenges2.presentation.social_feed.usecase.ISocialFeedUseCase
import com.tortevo.mobile.challenges2.presentation.social_feed.view.ISocialFeedView
import com.tortevo.mobile.core.exception.NoInternetException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.ISystemUtils
import com.tortevo.mobile.inject.scopes.ScreenScope

/** Loads the user's activities page by page, each page ending before the oldest event shown. */
@ScreenScope
class SocialFeedPresenter(
    private val navigation: SocialFeedNavigation,
    private val useCase: ISocialFeedUseCase,
    private val listAdapter: SocialFeedListAdapter,
    private val systemUtils: ISystemUtils
) : BasePresenter<ISocialFeedView>(), SocialFeedActionsListener {

    /**
     * This holds every page received, in arrival order, and the list adapter always gets this full
     * list.
     */
    private val events = mutableListOf<SocialEvent>()
    private var isLoading = false
    /**
     * This starts false, so loadMore does nothing until a first full page arrives.
     */
    private var canLoadMore = false

    private val observer = object : UseCaseObserver<List<SocialEvent>>() {
        override fun onStarted() {
            isLoading = true
            // The first load relies on the full-screen progress set in setView; the in-list row
            // appears only for later pages.
            if (events.isNotEmpty()) listAdapter.showProgress()
        }

        override fun onData(data: List<SocialEvent>) {
            // A full page means more may follow: 25 events gives true, 12 gives false, and an
            // empty page stops paging.
            canLoadMore = data.size >= PAGE_SIZE
            events.addAll(data)
            listAdapter.setDataToDisplay(events)
            view?.showContent()
        }

        override fun onError(error: Throwable) {
            // Once events exist, the error is dropped and canLoadMore keeps its value, so a later
            // loadMore can try again.
            if (events.isEmpty()) view?.showError(error is NoInternetException)
        }

        override fun onFinished() {
            isLoading = false
            // This runs after data and after errors alike, so isLoading is always cleared.
            listAdapter.hideProgress()
        }
    }

    override fun setView(view: ISocialFeedView) {
        super.setView(view)
        // The full-screen progress covers the first load, which starts right away.
        view.showProgress()
        load(systemUtils.currentTime())
    }

    override fun loadMore() {
        // last() would throw on an empty list. It is reached only when canLoadMore is true, which
        // needs a page of at least 25 events.
        if (!isLoading && canLoadMore) load(events.last().timestampMillis)
    }

    override fun openChallengeDetails(challengeId: Long) {
        navigation.openChallengeDetails(challengeId)
    }

    private fun load(endTime: Long) {
        // Every SocialActivityType value is requested, so no type is filtered out.
        useCase.getPersonalActivities(endTime, SocialEvent.SocialActivityType.values().toList(), observer)
    }

    private companion object {
        /**
         * canLoadMore compares each page with this size; any shorter page ends paging.
         */
        const val PAGE_SIZE = 25
    }
}
