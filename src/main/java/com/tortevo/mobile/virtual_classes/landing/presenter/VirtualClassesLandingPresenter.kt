/*
 * Drives the landing screen in two steps. When a view is set, it shows progress and checks the
 * subscription, and loadContent runs only from that check's onFinished. The content then fills the
 * recent, featured and program adapters, and the landing adapter learns which sections have items.
 * Section and carousel clicks go straight to navigation; my programs and my classes open the same
 * list screen and differ only by a flag.
 */
package com.tortevo.mobile.virtual_classes.landing.presenter

import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.client.model.SubscriptionStatus
import com.tortevo.mobile.virtual_classes.common.view.IVirtualClassesLoadingView
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesLandingAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesLandingDataAdapterArguments
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefAdapterArguments
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesVideoBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesLandingActionListener
import com.tortevo.mobile.virtual_classes.landing.model.VirtualClassesLandingPageContent
import com.tortevo.mobile.virtual_classes.landing.navigation.IVirtualClassesLandingNavigation
import com.tortevo.mobile.virtual_classes.landing.usecase.IVirtualClassesLandingUsecase
import com.tortevo.mobile.virtual_classes.list.listeners.IVirtualClassesListItemActionListener

/**
 * Checks the subscription afresh (an eligible user's inactive one is activated; the eligibility
 * locks or unlocks the video cards), then loads the page.
 */
@ScreenScope
internal class VirtualClassesLandingPresenter(
    private val navigation: IVirtualClassesLandingNavigation,
    private val useCase: IVirtualClassesLandingUsecase,
    private val landingAdapter: VirtualClassesLandingAdapter,
    private val recentAdapter: VirtualClassesVideoBriefListAdapter,
    private val featuredAdapter: VirtualClassesVideoBriefListAdapter,
    private val programsAdapter: VirtualClassesProgramBriefListAdapter,
    private val errorView: NetworkingErrorView,
    private val isSubscriptionEligiblePreference: IPreference<Boolean>
) : BasePresenter<IVirtualClassesLoadingView>(), IVirtualClassesLandingActionListener, IVirtualClassesListItemActionListener {

    /**
     * Each setView starts the sequence again. A null view skips the progress indicator, but the
     * check and the load still run.
     */
    override fun setView(view: IVirtualClassesLoadingView?) {
        super.setView(view)
        view?.showProgressView()
        useCase.checkSubscriptionStatus(object : BaseObserver<SubscriptionStatus>() {
            override fun onData(data: SubscriptionStatus) {
                // Stores the server's eligibility in the preference that the injector also gave to
                // both video adapters.
                isSubscriptionEligiblePreference.set(data.eligible)
                // Only an eligible but inactive subscription is activated (eligible=true,
                // active=false); users who are already active or are not eligible are left alone.
                // The activation result is not awaited, and its errors go to the error view.
                if (data.eligible && !data.active) useCase.activateSubscription(object : BaseErrorObserver2<Unit>(errorView) {})
            }

            override fun onFinished() {
                super.onFinished()
                // Loading waits for the status check to finish, so any eligibility update from
                // onData is stored first.
                loadContent()
            }
        }, true)
    }

    private fun loadContent() = useCase.getContent(object : BaseErrorObserver2<VirtualClassesLandingPageContent>(errorView) {
        override fun onData(data: VirtualClassesLandingPageContent) {
            recentAdapter.setData(data.recent)
            featuredAdapter.setData(data.featured.items)
            // Programs are passed with loadingMore left at its default of false.
            programsAdapter.setDataToDisplay(VirtualClassesProgramBriefAdapterArguments(data.programs.items))
            // Each flag is true when its list has items. For example, no recent videos with some
            // featured videos and programs gives (false, true, true).
            landingAdapter.setData(VirtualClassesLandingDataAdapterArguments(data.recent.isNotEmpty(),
                data.featured.items.isNotEmpty(), data.programs.items.isNotEmpty()))
        }

        override fun onFinished() {
            super.onFinished()
            // Hides the progress that setView showed; if the view is gone by then, the call is
            // skipped.
            view?.hideProgressView()
        }
    })

    /**
     * true selects the programs list; onMyClassesClicked passes false for the classes list.
     */
    override fun onMyProgramsClicked() = navigation.goToMyList(true)

    override fun onMyClassesClicked() = navigation.goToMyList(false)

    override fun onSeeAllProgramsClicked() = navigation.goToProgramsList()

    override fun onProgramClicked(programId: String, iconUrl: String) = navigation.goToProgramDetails(programId, iconUrl)

    override fun onVideoClicked(videoId: String, iconUrl: String) = navigation.goToVideoDetails(videoId, iconUrl)
}
