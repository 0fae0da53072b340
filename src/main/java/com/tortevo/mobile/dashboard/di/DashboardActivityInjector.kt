/*
 * Builds the dashboard screen's object graph by hand from the ApplicationComponent. The signed-in
 * user's credentials, the features repository, the dashboard database and the auth preferences are
 * each fetched once and shared across the use cases. The view and the presenter are wired to each
 * other before component.injectScreen hands them to the activity. The injector also sets the
 * activity's dashboard2UseCase, which DashboardActivity.onCreate reads.
 */
package com.tortevo.mobile.dashboard.di

import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.chekin.usecases.ClubCheckInDisplayedUseCase
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.dao.DashboardStatsStorageDAO
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.dashboard.ui.DashboardActivity
import com.tortevo.mobile.dashboard2.usecases.Dashboard2UseCase
import com.tortevo.mobile.dashboard3.screen.adapter.Dashboard3ProfileAdapter
import com.tortevo.mobile.dashboard3.screen.adapter.Dashboard3TabsAdapter
import com.tortevo.mobile.dashboard3.screen.presenter.Dashboard3Presenter_Factory
import com.tortevo.mobile.dashboard3.screen.usecase.Dashboard3UseCase
import com.tortevo.mobile.dashboard3.screen.view.Dashboard3View
import com.tortevo.mobile.egym.utils.EGymAuthUseCase
import com.tortevo.mobile.fcm.CloudMessagingUseCase
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.notificationcenter.usecases.UnseenNotificationUseCase
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitPreferences
import com.tortevo.mobile.terms_and_conditions.usecase.TermsAndConditionsUseCase
import com.tortevo.mobile.rate_club_visit.di.rateClubVisitUseCaseV3
import dagger.android.AndroidInjector

/** Injects DashboardActivity: Dashboard3Presenter and its collaborators, for the signed-in user, once per screen. */
class DashboardActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<DashboardActivity> {

    /**
     * The instance passed to create is not used here; the returned injector runs inject on
     * whichever activity it is later given.
     */
    override fun create(instance: DashboardActivity): AndroidInjector<DashboardActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: DashboardActivity) {
        // Requires a signed-in user: the !! throws NullPointerException when there are no
        // credentials. The same credentials object goes to the use case, the profile adapter, the
        // notification use case and Dashboard2UseCase.
        val credentials = component.userCredentialsUseCase().userCredentials!!
        val featuresRepository = component.featureRepository()
        val database = component.dashboardDatabase()
        val authPreferences = PreferenceUtils.getAuthPreferences(activity)
        // A single RateClubVisitPreferences and a single SystemUtils are shared by the rate-visit
        // use case and ClubCheckInDisplayedUseCase, which reads checkInDisplayInfo from these same
        // preferences.
        val ratePreferences = RateClubVisitPreferences(activity, component.objectMapper())
        val systemUtils = SystemUtils(activity)
        val rateClubVisitUseCase = rateClubVisitUseCaseV3(component, activity, ratePreferences, systemUtils)
        val view = Dashboard3View()
        // The activity is passed in two separate argument positions of the presenter factory.
        val presenter = Dashboard3Presenter_Factory.newInstance(
            Dashboard3UseCase(FeaturesClient(component.okHttpClient(), component.objectMapper()), credentials,
                featuresRepository, component.networkInfo()),
            Dashboard3TabsAdapter(view, featuresRepository),
            Dashboard3ProfileAdapter(view, credentials),
            activity,
            EGymAuthUseCase(),
            UnseenNotificationUseCase(database.notificationDao(), credentials),
            Preference(authPreferences, LAST_PAGE_PROCESSED_NOTIFICATION_TIME, ObjectMapperAdapter(component.objectMapper(), object : TypeReference<Long>() {})),
            TermsAndConditionsUseCase(Preference(authPreferences, TERMS_AND_CONDITIONS_ACCEPTED, BooleanMapperAdapter())),
            CloudMessagingUseCase(),
            component.brandConfig(),
            component.privacyConfigUseCase(),
            featuresRepository,
            rateClubVisitUseCase,
            activity,
            ClubCheckInDisplayedUseCase(ratePreferences.checkInDisplayInfo, systemUtils))
        // The view forwards user actions to this presenter, so the link is made before both are
        // handed over.
        view.setActionsListener(presenter)
        // The first-login flag comes from the launching Intent and defaults to false when the
        // extra is missing. The DASHBOARD2_SHOWN preference is passed in together with the same
        // notification DAO and credentials that the presenter receives.
        activity.dashboard2UseCase = Dashboard2UseCase(activity, TasksObservable(),
            activity.intent.getBooleanExtra(DashboardActivity.EXTRA_IS_FIRST_LOGIN, false),
            Preference(authPreferences, DASHBOARD2_SHOWN, BooleanMapperAdapter()), component.brandConfig(), null,
            component.featureRepositoryImplementation(), DashboardStatsStorageDAO(activity), database.notificationDao(), credentials)
        component.injectScreen(activity, view, presenter)
    }

    private companion object {
        /**
         * Keys in the auth preferences; renaming any of these makes values stored under the old
         * name unreachable.
         */
        const val LAST_PAGE_PROCESSED_NOTIFICATION_TIME = "LAST_DASHBOARD_PAGE_PROCESSED_NOTIFICATION_TIME"
        const val TERMS_AND_CONDITIONS_ACCEPTED = "TERMS_AND_CONDITIONS_ACCEPTED"
        const val DASHBOARD2_SHOWN = "DASHBOARD2_SHOWN"
    }
}
