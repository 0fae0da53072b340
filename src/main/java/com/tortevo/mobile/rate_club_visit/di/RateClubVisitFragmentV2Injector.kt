/*
 * Assembles the rating sheet by hand. The top-level function builds the decision use case from the
 * app component. The injector calls it with the same RateClubVisitPreferences instance it also
 * gives OptOutUseCase and UpdateDialogShownTimeUseCase, so all three share one set of preference
 * objects. The view, a feedback-sending use case, the converter and the presenter follow, and view
 * and presenter are finally handed to the fragment. Both paths need a signed-in user, and the
 * injector also needs a DashboardActivity host.
 */
package com.tortevo.mobile.rate_club_visit.di

import android.content.Context
import com.tortevo.mobile.core.api.model.ClubVisitFeedbackRequest
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.core.model.features.RateClubVisitFeature
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.task.TasksObservable
import com.tortevo.mobile.core.usecases.ActivityResultUseCase
import com.tortevo.mobile.core.usecases.observable.ExecutableObservableUseCase
import com.tortevo.mobile.core.usecases.observable.TaskDataObservableUseCase
import com.tortevo.mobile.core.util.DateTimeUtils
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.dashboard.ui.DashboardActivity
import com.tortevo.mobile.groupx.client.GroupXApi
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.rate_club_visit.common.RateClubVisitRules
import com.tortevo.mobile.rate_club_visit.conversion.RateClubConvertAdapter
import com.tortevo.mobile.rate_club_visit.model.ExternalDetails
import com.tortevo.mobile.rate_club_visit.task.SendClubVisitFeedbackTask
import com.tortevo.mobile.rate_club_visit.usecases.OptOutUseCase
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitPreferences
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCaseV3
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitUseCaseV3_Factory
import com.tortevo.mobile.rate_club_visit.usecases.UpdateDialogShownTimeUseCase
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitFragmentV2
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitFragmentV2_MembersInjector
import com.tortevo.mobile.rate_club_visit.v2.di.RateClubVisitModuleV2
import com.tortevo.mobile.rate_club_visit.v2.presentation.RateClubVisitPresenterV2
import com.tortevo.mobile.rate_club_visit.v2.view.RateClubVisitViewV2
import com.tortevo.mobile.rate_club_visit.view.plugins.StarsViewPlugin
import com.tortevo.mobile.register.usecases.IHomeClubTimeZoneUseCase
import dagger.android.AndroidInjector
import javax.inject.Provider

/** The rate-club-visit decision for the signed-in user, as the dashboard and the rating sheet use it. */
fun rateClubVisitUseCaseV3(component: ApplicationComponent, context: Context, preferences: RateClubVisitPreferences,
                           systemUtils: SystemUtils): RateClubVisitUseCaseV3 {
    // Throws when no user is signed in; the same credentials go to the use case and to every
    // GroupX client.
    val credentials = component.userCredentialsUseCase().userCredentials!!
    val database = component.dashboardDatabase()
    // Arguments are positional and must follow the factory's parameter order. The feature is the
    // first RateClubVisitFeature in the repository, or null when none is configured. The Provider
    // builds a new GroupXApi on each get, not at this call.
    return RateClubVisitUseCaseV3_Factory.newInstance(systemUtils, component.brandConfig(),
        database.classForFeedbackScheduleDAO(), credentials, preferences.dialogConfig, preferences.checkInDisplayInfo,
        preferences.decreaseFrequencyCount, preferences.appearingFrequency, preferences.optOut,
        component.featureRepository().features.filterIsInstance<RateClubVisitFeature>().firstOrNull(), context,
        component.networkInfo(), Provider { GroupXApi(component.okHttpClient(), component.objectMapper(), credentials) },
        component.companiesDao(), database.notificationDao())
}

/** Injects the rating sheet, opened by the dashboard, for the signed-in user. */
class RateClubVisitFragmentV2Injector(private val component: ApplicationComponent) : AndroidInjector.Factory<RateClubVisitFragmentV2> {

    override fun create(instance: RateClubVisitFragmentV2): AndroidInjector<RateClubVisitFragmentV2> = AndroidInjector { inject(it) }

    @Suppress("UNCHECKED_CAST")
    private fun inject(fragment: RateClubVisitFragmentV2) {
        val module = RateClubVisitModuleV2()
        // The cast throws for any other host; the dashboard's shadowActivityResult feeds the
        // club-selection use case below.
        val activity = fragment.requireActivity() as DashboardActivity
        val credentials = component.userCredentialsUseCase().userCredentials!!
        // Null when no RateClubVisitFeature is configured; the rules and the converter then
        // receive null.
        val feature = component.featureRepository().features.filterIsInstance<RateClubVisitFeature>().firstOrNull()
        // This one instance backs the decision, opt-out and shown-time use cases alike.
        val preferences = RateClubVisitPreferences(activity, component.objectMapper())
        val systemUtils = SystemUtils(activity)
        val rateClubVisitUseCase = rateClubVisitUseCaseV3(component, activity, preferences, systemUtils)
        val view = RateClubVisitViewV2(StarsViewPlugin(), activity)
        // The time zone is resolved once, when this object is created, from the credentials'
        // time-zone id.
        val timeZone = object : IHomeClubTimeZoneUseCase {
            override val homeClubTimeZone = DateTimeUtils.getTimeZoneFromID(credentials.timeZone)
        }
        // Each request given to this use case is turned into a new SendClubVisitFeedbackTask. It
        // gets its own TasksObservable, separate from the one given to the club Yelp id use case.
        val sendFeedback = TaskDataObservableUseCase<ClubVisitFeedbackRequest, Void>(TasksObservable(),
            SendClubVisitFeedbackTask::class.java.simpleName, null) { SendClubVisitFeedbackTask(it) }
        // Constructor arguments are positional; the unchecked casts narrow the module's results to
        // the types the presenter takes.
        val presenter = RateClubVisitPresenterV2(module.navigation(fragment), RateClubVisitRules(feature), component.analyticsTracker(),
            module.arguments(credentials, fragment), rateClubVisitUseCase,
            module.provideConvertAdapter(RateClubConvertAdapter(view, feature, systemUtils, timeZone, component.brandConfig(), activity)),
            OptOutUseCase(preferences), UpdateDialogShownTimeUseCase(systemUtils, preferences.dialogConfig), sendFeedback,
            module.clubYelpIdUseCase(TasksObservable()) as ExecutableObservableUseCase<Void, ExternalDetails>,
            object : Progressing {
                // While a rating is being sent the send button is disabled; hideProgress leaves
                // the button as it is.
                override fun showProgress() = view.setSendButtonEnable(false)
                override fun hideProgress() = Unit
            },
            module.provideErrorView(NetworkingErrorView(activity)),
            module.provideClubSelectionUseCase(activity.shadowActivityResult, activity) as ActivityResultUseCase<Void, Company>)
        // Actions reach the presenter through the module's listener wrapper.
        view.setActionsListener(module.provideRateClubVisitReasonsActionListener(presenter))
        // Both providers return these same instances on every call.
        RateClubVisitFragmentV2_MembersInjector.create({ view }, { presenter }).injectMembers(fragment)
    }
}
