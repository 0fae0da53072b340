/*
 * Drives the dashboard screen by combining feature configuration, notifications, legal checks and
 * the visit-rating prompt. Binding a view starts the feature load, the unseen-notification
 * subscription and the terms check. Each feature emission is turned into a sorted list of tabs for
 * the tab adapter, and the default tab is selected on the first load. Notification badges are
 * computed by comparing the last unseen notification with a stored processed time. After each
 * feature update, the privacy-policy check runs first and the feedback prompt runs only if that
 * check does not take over; held subscriptions are released in unbindView.
 */
package com.tortevo.mobile.dashboard3.screen.presenter

import com.tortevo.mobile.chekin.usecases.IClubCheckInDisplayedUseCase
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.model.features.Feature
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.presentation.adapter.IDataAdapter
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.Subscription
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.core.usecases.observable.EmptySubscription
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.dashboard3.IDashboardTabFeature
import com.tortevo.mobile.dashboard3.screen.LastDashboardPageProcessedNotificationTime
import com.tortevo.mobile.dashboard3.screen.adapter.Dashboard3ProfileAdapter
import com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener
import com.tortevo.mobile.dashboard3.screen.navigation.IDashboard3Navigation
import com.tortevo.mobile.dashboard3.screen.usecase.IDashboard3UseCase
import com.tortevo.mobile.dashboard3.screen.view.IDashboard3View
import com.tortevo.mobile.egym.utils.IEGymAuthUseCase
import com.tortevo.mobile.egym.welcome.model.EGymUserInfo
import com.tortevo.mobile.fcm.CloudMessagingUseCase
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.notificationcenter.model.Notification
import com.tortevo.mobile.notificationcenter.usecases.IUnseenNotificationUseCase
import com.tortevo.mobile.privacy.locked.usecase.IPrivacyConfigUseCase
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.model.FeedbackDisplayData
import com.tortevo.mobile.rate_club_visit.navigation.IRateClubVisitFeatureNavigation
import com.tortevo.mobile.rate_club_visit.usecases.IRateClubVisitUseCaseV3
import com.tortevo.mobile.terms_and_conditions.usecase.ITermsAndConditionsUseCase

@ScreenScope
class Dashboard3Presenter(
    private val useCase: IDashboard3UseCase,
    private val dataAdapter: IDataAdapter<List<IDashboardTabFeature>>,
    private val profileAdapter: IDataAdapter<Dashboard3ProfileAdapter.Args>,
    private val navigation: IDashboard3Navigation,
    private val eGymAuthUseCase: IEGymAuthUseCase,
    private val notifUseCase: IUnseenNotificationUseCase,
    @LastDashboardPageProcessedNotificationTime private val lastPageProcessedNotificationPref: IPreference<Long>,
    private val termsAndConditionsUseCase: ITermsAndConditionsUseCase,
    private val cloudMessagingUseCase: CloudMessagingUseCase,
    private val brandConfig: IBrandConfig,
    private val privacyConfigUseCase: IPrivacyConfigUseCase,
    private val featureRepository: IFeaturesRepository,
    private val rateClubVisitUseCase: IRateClubVisitUseCaseV3,
    private val rateClubVisitFeatureNavigation: IRateClubVisitFeatureNavigation,
    private val clubCheckInDisplayedUseCase: IClubCheckInDisplayedUseCase
) : BasePresenter<IDashboard3View>(), IDashboard3ActionsListener {

    /**
     * Null means there is no unseen notification, which hides both badges.
     */
    private var lastUnseenNotification: Notification? = null
    /**
     * Stays -1 when no tab holds the notification widget; this value is passed to the view's badge
     * calls unchanged.
     */
    private var indexOfTabWithNotificationWidget = -1

    /**
     * Cleared only after the first tab list is applied to the adapter, so the default tab is
     * selected once per presenter.
     */
    private var isFirstLoad = true
    /**
     * Once set, processFeedbackPopupIfNeeded returns early, so the feedback flow runs at most once
     * per presenter instance.
     */
    private var feedbackDisplayData: FeedbackDisplayData? = null

    /**
     * Runs on every feature emission, recomputing the tabs and the notification tab index before
     * the badges and prompts are refreshed.
     */
    private val dynamicFeaturesObserver = object : BaseObserver<List<Feature>>() {
        override fun onData(data: List<Feature>) {
            super.onData(data)
            val dashboardFeatures = filterFeatures(data)
            indexOfTabWithNotificationWidget = findIndexOfTabWithNotificationWidget(data, dashboardFeatures)

            // Replaces the adapter data only when the tab count changes and the new list is
            // non-empty. For example, 3 tabs against 4 new ones replaces the data, 3 against 3
            // keeps the old list even if its content differs, and 0 new tabs keeps it as well. A
            // null adapter counts as 0.
            if (dashboardFeatures.size != dataAdapter.data?.size.orZero() && dashboardFeatures.isNotEmpty()) {
                dataAdapter.data = dashboardFeatures
                if (isFirstLoad) {
                    // Selects the index of the first tab flagged as default, or index 0 when no
                    // tab is flagged.
                    getDefaultTabPosition(dashboardFeatures)?.also { view.setTabSelected(it.first) }
                    isFirstLoad = false
                }
            }
            // Runs after the tab index above may have moved, so the badge lands on the current
            // notification tab.
            updateNotificationBadgesVisibility()
            // The feedback prompt is skipped whenever the privacy routine navigates or starts an
            // asynchronous check.
            if (!processAdvancedPrivacyIfNeeded()) {
                processFeedbackPopupIfNeeded()
            }
        }
    }

    /**
     * Replaced in setView and released in unbindView.
     */
    private var lastUnseenNotificationSubscription: Subscription = EmptySubscription()

    /**
     * Stores each emitted notification and refreshes the badges; a null emission clears them.
     */
    private var lastUnseenNotificationObserver = object : BaseObserver<Notification?>() {
        override fun onData(data: Notification?) {
            lastUnseenNotification = data
            updateNotificationBadgesVisibility()
        }
    }

    /**
     * Navigates only when the fetched user info reports the terms as not accepted.
     */
    private val termsAndConditionsObserver: UseCaseObserver<EGymUserInfo> = object : BaseObserver<EGymUserInfo>() {
        override fun onData(userInfo: EGymUserInfo) {
            if (!userInfo.termsAccepted) {
                navigation.goToTermsAndConditions()
            }
        }
    }

    /**
     * Holds the subscription from getClassWithUpdatedInstructor so unbindView can cancel it.
     */
    private var updatedClassForFeedbackSubscription: Subscription = EmptySubscription()

    /**
     * Opens the rating screen with the refreshed class, then marks that class as read, then
     * removes old classes from the schedule.
     */
    private val updatedClassForFeedbackObserver = object : BaseObserver<ClassForFeedback>() {
        override fun onData(data: ClassForFeedback) {
            rateClubVisitFeatureNavigation.goToRateClassVisit(data)
            rateClubVisitUseCase.markFeedbackClassAsRead(data)
            rateClubVisitUseCase.cleanupOldClassesFromSchedule()
        }
    }

    override fun setView(view: IDashboard3View?) {
        super.setView(view)

        // Callback results are ignored here, and so is the one in updateEgymLinkingStatus below.
        cloudMessagingUseCase.registerDeviceIfNeeded {}
        useCase.loadDynamicFeatures(dynamicFeaturesObserver)
        eGymAuthUseCase.updateEgymLinkingStatus({})
        lastUnseenNotificationSubscription = notifUseCase.subscribeOnLastUnseenNotification(lastUnseenNotificationObserver)
        getTermsAcceptanceStatus()
    }

    override fun onViewIsAvailableForInteraction() {
        super.onViewIsAvailableForInteraction()

        // Pushes default arguments to the profile adapter each time the view becomes interactive.
        profileAdapter.setData(Dashboard3ProfileAdapter.Args())
    }

    /**
     * Returns true when the privacy flow takes over. A null acceptance state starts an
     * asynchronous existence check and returns true right away, and navigation happens only if no
     * config exists. False navigates immediately. True, or advanced privacy being disabled,
     * returns false.
     */
    private fun processAdvancedPrivacyIfNeeded(): Boolean {
        if (brandConfig.isAdvancedPrivacyEnabled) {
            val latestVersionAccepted = privacyConfigUseCase.isPrivacyPolicyAccepted
            if (latestVersionAccepted == null) {
                val observer = object : BaseObserver<Boolean>() {
                    override fun onData(isExist: Boolean) {
                        if (!isExist) {
                            navigation.goToPrivacyPolicyUpdate()
                        }
                    }
                }
                privacyConfigUseCase.checkIsPrivacyConfigExist(observer)
                return true
            }

            if (latestVersionAccepted == false) {
                navigation.goToPrivacyPolicyUpdate()
                return true
            }
        }
        return false
    }

    override fun onCheckInSelected() {
        // A feature is locked only when it is enabled and its state type equals 1; a disabled
        // feature never counts as locked.
        fun isFeatureLocked(featureType: String): Boolean = when {
                !featureRepository.isFeatureEnabled(featureType) -> {
                    false
                }
                (featureRepository.findFeatureById(featureType)?.state()?.type() == 1) -> {
                    true
                }
                else -> false
            }

        when {
            // checkIn is tested before checkInExtended, so the first locked one decides the
            // navigation target.
            isFeatureLocked("checkIn") -> {
                navigation.goToLockedFeature("checkIn")
            }
            isFeatureLocked("checkInExtended") -> {
                navigation.goToLockedFeature("checkInExtended")
            }
            else -> navigation.goToCheckIn()
        }
    }

    override fun onAvatarSelected() = navigation.goToMyProfile()

    override fun onTabSelected(tabPosition: Int) {
        view?.setTabSelected(tabPosition)

        // A local copy lets the nullable property be smart-cast inside the check below.
        val lastUnseenNotification = lastUnseenNotification

        // Only the notification tab, and only while an unseen notification exists, hides its
        // badge. Storing processedAt then suppresses that badge in
        // updateNotificationBadgesVisibility until a newer notification arrives.
        if (lastUnseenNotification != null && tabPosition == indexOfTabWithNotificationWidget) {
            view?.hideNotificationBadgeOnTab(tabPosition)
            // we must save the processedAt time of the last page processed
            lastPageProcessedNotificationPref.set(lastUnseenNotification.processedAt.orZero())
        }

    }

    override fun onQuickActionsSelected() {
        navigation.goToQuickActions()
    }

    /**
     * The profile badge shows for any unseen notification. The tab badge needs processedAt greater
     * than the stored time: with a stored 100, a processedAt of 150 shows it, while 100 leaves the
     * current badge state unchanged because nothing is hidden in that branch.
     */
    private fun updateNotificationBadgesVisibility() {
        if (lastUnseenNotification != null) {
            view?.showNotificationBadgeOnProfile()
            // show badge on the notification tab if its latest notification is not processed yet
            if (lastUnseenNotification?.processedAt.orZero().toLong() > lastPageProcessedNotificationPref.get().orZero()
            ) {
                view?.showNotificationBadgeOnTab(indexOfTabWithNotificationWidget)
            }
        } else {
            view?.hideNotificationBadgeOnProfile()
            view?.hideNotificationBadgeOnTab(indexOfTabWithNotificationWidget)
        }
    }

    /**
     * Keeps only dashboardTab features that at least one feature names as its group, so tabs with
     * no content are dropped. The rest are sorted by position, and a missing position counts as 0.
     */
    private fun filterFeatures(data: List<Feature>): List<IDashboardTabFeature> = data
        .filterIsInstance<IDashboardTabFeature>()
        .filter { it.type() == "dashboardTab" }
        .filter { dashboardFeature ->
            data.any { it.group() == dashboardFeature.id() }
        }.sortedBy { it.position().orZero() }

    /**
     * The notification tab is the group of the first notificationCenter feature. The result is -1
     * when there is no such feature or no tab matches it.
     */
    private fun findIndexOfTabWithNotificationWidget(
        features: List<Feature>,
        tabs: List<IDashboardTabFeature>
    ): Int {
        val notificationTabId = features
            .firstOrNull { it.type() == "notificationCenter" }
            ?.group()
        return tabs.withIndex().firstOrNull { indexedValue ->
            indexedValue.value.id() == notificationTabId
        }?.index ?: -1
    }

    /**
     * The first default tab wins, otherwise index 0. tabs[0] needs a non-empty list, which the
     * caller guarantees through its isNotEmpty check.
     */
    private fun getDefaultTabPosition(tabs: List<IDashboardTabFeature>): Pair<Int, String> {
        tabs.forEachIndexed { index, feature ->
            if (feature.isDefault) return Pair(index, feature.id())
        }
        return Pair(0, tabs[0].id().orEmpty())
    }

    /**
     * Runs only when the EGym IDP is enabled. A null status fetches the status asynchronously,
     * false navigates at once, and true does nothing.
     */
    private fun getTermsAcceptanceStatus() {
        if (!brandConfig.isEgymIDPEnabled) return

        val status = termsAndConditionsUseCase.isTermsAndConditionsAccepted
        if (status == null) {
            termsAndConditionsUseCase.getTermsAndConditionsAcceptanceStatus(termsAndConditionsObserver)
        } else if (status == false) {
            navigation.goToTermsAndConditions()
        }
    }

    private fun processFeedbackPopupIfNeeded() {
        if (feedbackDisplayData != null) return

        // The prompt counts as displayed when any feedback is enabled. In that case rate-club
        // notifications are marked read; otherwise the dashboard check-in time may be updated.
        feedbackDisplayData = showRateDialogIfNeeded().also {
            updateDashboardCheckInTimeIfNeeded(it.isAnyFeedbackEnabled())
            if (it.isAnyFeedbackEnabled()) rateClubVisitUseCase.markRateClubNotificationsRead()
        }
    }

    private fun showRateDialogIfNeeded(): FeedbackDisplayData {
        val feedbackData = rateClubVisitUseCase.shouldDisplayFeedback()
        // Class feedback takes precedence. General feedback opens the rating screen with no class
        // only when there is no class to rate.
        feedbackData.classFeedback?.let {
            updatedClassForFeedbackSubscription = rateClubVisitUseCase.getClassWithUpdatedInstructor(
                it, updatedClassForFeedbackObserver
            )
        } ?: run {
            if (feedbackData.isGeneralFeedback) rateClubVisitFeatureNavigation.goToRateClassVisit(null)
        }

        return feedbackData
    }

    private fun updateDashboardCheckInTimeIfNeeded(promptDisplayed: Boolean) {
        // Marks the dashboard check-in as displayed only when no prompt was shown and the use case
        // asks for the update.
        if (!promptDisplayed && rateClubVisitUseCase.shouldUpdateDashboardCheckInTime()) {
            clubCheckInDisplayedUseCase.setDashboardCheckInDisplayed()
        }
    }

    override fun unbindView() {
        super.unbindView()
        // Releases both held subscriptions after the base class unbinds the view.
        updatedClassForFeedbackSubscription.unsubscribe()
        lastUnseenNotificationSubscription.unsubscribe()
    }
}
