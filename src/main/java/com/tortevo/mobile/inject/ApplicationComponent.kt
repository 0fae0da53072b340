/*
 * Creates the program's shared objects and the injectors that fill screens, fragments and widgets.
 * Objects behind lazy properties are built on first use and kept for the component's lifetime, so
 * every caller of objectMapper(), okHttpClient() or a database getter gets the same instance.
 * Functions such as privacyConfigUseCase(), exerciser() or configDao() build a new object on each
 * call, and those that need the user read the credentials at that moment. Injection goes from an
 * object's class to a Provider in injectorFactories, which builds a fresh injector factory for it.
 * activityComponent(), fragmentComponent() and injectScreen fill screens directly, without the
 * map.
 */
package com.tortevo.mobile.inject

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.core.util.TortevoIntentsFactory
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidget
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidget
import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidget
import com.tortevo.mobile.analysis.dashboard.AnalysisDashboardWidget
import com.tortevo.mobile.contacts.widget.ContactsDashboardWidget
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
import com.tortevo.mobile.core.preference.IPreference
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.storage.dao.CompaniesDao
import com.tortevo.mobile.core.storage.dao.MemoryCompaniesDao
import com.tortevo.mobile.core.storage.repository.FeaturesRepository
import com.tortevo.mobile.core.storage.repository.IFeaturesRepository
import com.tortevo.mobile.core.usecases.IUserCredentialsUseCase
import com.tortevo.mobile.core.usecases.UserCredentialsUseCase
import com.tortevo.mobile.core.util.BrandConfig
import com.tortevo.mobile.core.util.IBrandConfig
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.guest_mode.di.LockedFeaturesActivityInjector
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity
import com.tortevo.mobile.guest_pass.di.GuestPassActivityInjector
import com.tortevo.mobile.guest_pass.di.GuestPassWidgetInjector
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassComponent
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassModule
import com.tortevo.mobile.inject.components.ActivityComponent
import com.tortevo.mobile.inject.components.FragmentComponent
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsComponent
import com.tortevo.mobile.connected_apps.list.di.ConnectedAppsModule
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitComponent
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.MembershipInsufficientFragment
import com.tortevo.mobile.qlt_locked_features.membership_inactive.MembershipInactiveFragment
import com.tortevo.mobile.qlt_locked_features.membership_inactive.di.MembershipInactiveFragmentInjector
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListComponent
import com.tortevo.mobile.qlt_locked_features.membership_insufficient.di.MembershipInsufficientFragmentInjector
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.locations.LocationsActivity
import com.tortevo.mobile.locations.di.LocationsActivityInjector
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
import androidx.room.Room
import com.tortevo.mobile.dashboard.di.DashboardActivityInjector
import com.tortevo.mobile.dashboard.ui.DashboardActivity
import com.tortevo.mobile.advanced_workouts.db.AdvancedWorkoutsDatabase
import com.tortevo.mobile.advanced_workouts.client.AdvancedWorkoutsClient
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.edit.di.AdvancedWorkoutsEditExerciseActivityInjector
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.workout_details.di.WorkoutDetailsActivityInjector
import com.tortevo.mobile.advanced_workouts.list.converter.ExerciseListUIAttributesConverter
import com.tortevo.mobile.advanced_workouts.list.usecases.AdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.advanced_workouts.list.usecases.IAdvancedWorkoutsUserInteractionUseCase
import com.tortevo.mobile.dashboard3.storage.DashboardDatabase
import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsActivity
import com.tortevo.mobile.dashboard3.quick_actions.di.Dashboard3QuickActionsActivityInjector
import com.tortevo.mobile.dashboard3.widget.DefaultWidget
import com.tortevo.mobile.dashboard3.widget.di.DefaultWidgetInjector
import com.tortevo.mobile.notificationcenter.widget.NotificationWidget
import com.tortevo.mobile.notificationcenter.widget.di.NotificationWidgetInjector
import com.tortevo.mobile.login.di.LoginActivityInjector
import com.tortevo.mobile.challenges.widget.active_challenges.ActiveChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.di.NewChallengesWidgetInjector
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.challenges2.onboarding.ChallengesOnboardingActivity
import com.tortevo.mobile.challenges2.onboarding.di.ChallengesOnboardingActivityInjector
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.PrivacyPolicyFragment
import com.tortevo.mobile.challenges2.onboarding.fragments.privacy_policy.di.PrivacyPolicyFragmentInjector
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.ProfilePrivacyFragment
import com.tortevo.mobile.challenges2.onboarding.fragments.profile_privacy.di.ProfilePrivacyFragmentInjector
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.details.di.ChallengeDetailsActivityInjector
import com.tortevo.mobile.challenges2.presentation.fragments.overview.ChallengeOverviewFragment
import com.tortevo.mobile.challenges2.presentation.fragments.list.ChallengesListFragment
import com.tortevo.mobile.challenges2.presentation.fragments.list.di.ChallengesListFragmentInjector
import com.tortevo.mobile.challenges2.presentation.fragments.overview.di.ChallengeOverviewFragmentInjector
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.di.JoinedChallengeActivityInjector
import com.tortevo.mobile.challenges2.ChallengesDataModule
import com.tortevo.mobile.challenges2.presentation.leaderboard.ChallengeLeaderboardActivity
import com.tortevo.mobile.challenges2.presentation.leaderboard.di.ChallengeLeaderboardActivityInjector
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.challenges2.presentation.social_feed.di.SocialFeedActivityInjector
import com.tortevo.mobile.challenges2.storage.dao.ChallengeParticipantDao
import com.tortevo.mobile.challenges2.presentation.fragments.participants.ChallengeParticipantsFragment
import com.tortevo.mobile.challenges2.presentation.fragments.participants.di.ChallengeParticipantsFragmentInjector
import com.tortevo.mobile.challenges2.presentation.fragments.description.ChallengeDescriptionFragment
import com.tortevo.mobile.challenges2.presentation.fragments.description.di.ChallengeDescriptionFragmentInjector
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.ChallengeRewardFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.di.ChallengeRewardFragmentInjector
import com.tortevo.mobile.challenges2.presentation.fragments.rules.ChallengeRulesFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rules.di.ChallengeRulesFragmentInjector
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.ConnectedAppsReminderFragment
import com.tortevo.mobile.challenges2.presentation.fragments.connected_apps_reminder.di.ConnectedAppsReminderFragmentInjector
import com.tortevo.mobile.login.ui.LoginActivity
import com.tortevo.mobile.login.magic_link.complete_account.MagicLinkCompleteAccountActivity
import com.tortevo.mobile.login.magic_link.complete_account.di.MagicLinkCompleteAccountActivityInjector
import com.tortevo.mobile.my_account2.expenses.MyExpensesActivity
import com.tortevo.mobile.my_account2.expenses.di.MyExpensesActivityInjector
import com.tortevo.mobile.my_account2.my_membership.MembershipAgreementActivity
import com.tortevo.mobile.my_account2.my_membership.OrderDetailsActivity
import com.tortevo.mobile.my_account2.my_membership.di.MembershipAgreementActivityInjector
import com.tortevo.mobile.my_account2.my_membership.AccountDetailsActivity
import com.tortevo.mobile.my_account2.my_membership.di.AccountDetailsActivityInjector
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity
import com.tortevo.mobile.my_account2.my_membership.di.MyMembershipActivityInjector
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity
import com.tortevo.mobile.my_account2.sessions_tabbed.di.SessionsTabFragmentInjector
import com.tortevo.mobile.my_account2.sessions_tabbed.di.SessionsTabbedActivityInjector
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.SessionsTabFragment
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.dao.MyAccountDatabase
import com.tortevo.mobile.my_account2.my_membership.di.OrderDetailsActivityInjector
import com.tortevo.mobile.trialpass.TrialPassActivity
import com.tortevo.mobile.trialpass.di.TrialPassActivityInjector
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigClient
import com.tortevo.mobile.privacy.locked.usecase.IPrivacyConfigUseCase
import com.tortevo.mobile.privacy.locked.usecase.PrivacyConfigUseCase
import com.tortevo.mobile.privacy.locked.PrivacyLockedActivity
import com.tortevo.mobile.privacy.locked.di.PrivacyLockedActivityInjector
import com.tortevo.mobile.privacy.nickname.NicknameActivity
import com.tortevo.mobile.privacy.nickname.di.NicknameActivityInjector
import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity
import com.tortevo.mobile.container.generic_welcome.di.ContainerGenericWelcomeActivityInjector
import com.tortevo.mobile.privacy.settings.usecase.UpdateProfilePrivacyUseCase
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.my_profile.di.MyProfileActivityInjector
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2_MembersInjector
import com.tortevo.mobile.container.storage.TrainingPlansDAO
import com.tortevo.mobile.container.storage.WorkoutExerciseDAO
import com.tortevo.mobile.core.analytics.utils.AnalyticsUtils
import com.tortevo.mobile.core.analytics.utils.IAnalyticsUtils
import com.tortevo.mobile.core.client.CompanyApi
import com.tortevo.mobile.core.client.ExerciserApi
import com.tortevo.mobile.membership_matching.banner.usecase.MembershipMatchingUseCase
import com.tortevo.mobile.my_profile.ui.MyProfileActivity
import com.tortevo.mobile.core.storage.repository.PreferencesUserProfileRepository
import com.tortevo.mobile.advanced_workouts.widget.latest.LatestWorkoutsWidget
import com.tortevo.mobile.advanced_workouts.widget.latest.di.LatestWorkoutsWidgetInjector
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidget
import com.tortevo.mobile.advanced_workouts.widget.templates.WorkoutsTemplatesWidget
import com.tortevo.mobile.advanced_workouts.widget.templates.di.WorkoutsTemplatesWidgetInjector
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.di.WorkoutsQuickActionsWidgetInjector
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidget
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import com.tortevo.mobile.social.widget.tabbed.di.SocialDashboardWidgetInjector
import com.tortevo.mobile.support.widget.SupportDashboardWidget
import com.tortevo.mobile.support.widget.di.SupportDashboardWidgetInjector
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity
import com.tortevo.mobile.findaclass2.schedule_detail.di.FindAClass2ScheduleDetailActivityInjector
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity
import com.tortevo.mobile.findaclass2.start.di.FindAClass2StartActivityInjector
import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidget
import com.tortevo.mobile.findaclass2.widget.booked.ClassesBookedWidget
import com.tortevo.mobile.findaclass2.widget.di.ClassesBookedWidgetInjector
import com.tortevo.mobile.findaclass2.widget.di.ClassesDashboardWidgetInjector
import com.tortevo.mobile.findaclass2.widget.di.ClassesUpcomingWidgetInjector
import com.tortevo.mobile.findaclass2.widget.upcoming.ClassesUpcomingWidget
import com.tortevo.mobile.rewards.catalogue.RewardsCatalogueFragment
import com.tortevo.mobile.rewards.catalogue.di.RewardsCatalogueFragmentInjector
import com.tortevo.mobile.rewards.history.activity.RewardsHistoryActivity
import com.tortevo.mobile.rewards.history.activity.di.RewardsHistoryActivityInjector
import com.tortevo.mobile.rewards.history.fragment.RewardsHistoryListFragment
import com.tortevo.mobile.rewards.history.fragment.di.RewardsHistoryListFragmentInjector
import com.tortevo.mobile.rewards.shipping.RewardShippingActivity
import com.tortevo.mobile.rewards.shipping.di.RewardShippingActivityInjector
import com.tortevo.mobile.rewards.shipping_confirmation.RewardShippingConfirmationActivity
import com.tortevo.mobile.rewards.shipping_confirmation.di.RewardShippingConfirmationActivityInjector
import com.tortevo.mobile.rewards.history.details.digital.DigitalRewardHistoryActivity
import com.tortevo.mobile.rewards.history.details.digital.di.DigitalRewardHistoryActivityInjector
import com.tortevo.mobile.rewards.claim.RewardClaimActivity
import com.tortevo.mobile.rewards.claim.di.RewardClaimActivityInjector
import com.tortevo.mobile.rewards.redeem.RewardRedeemActivity
import com.tortevo.mobile.rewards.redeem.di.RewardRedeemActivityInjector
import com.tortevo.mobile.rewards.vouchers.order_confirmed.RewardOrderConfirmedActivity
import com.tortevo.mobile.rewards.vouchers.order_confirmed.di.RewardOrderConfirmedActivityInjector
import com.tortevo.mobile.rewards.description.RewardDescriptionActivity
import com.tortevo.mobile.rewards.description.di.RewardDescriptionActivityInjector
import com.tortevo.mobile.rewards.order.RewardOrderActivity
import com.tortevo.mobile.rewards.order.di.RewardOrderActivityInjector
import com.tortevo.mobile.rewards.di.RewardsFeatureObjects
import com.tortevo.mobile.rewards.earn_rules.RewardsEarnRulesFragment
import com.tortevo.mobile.rewards.earn_rules.di.RewardsEarnRulesFragmentInjector
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.tabbed.di.RewardsTabbedActivityInjector
import com.tortevo.mobile.rewards.terms_and_conditions.RewardsTermAndConditionsActivity
import com.tortevo.mobile.rewards.terms_and_conditions.di.RewardsTermAndConditionsActivityInjector
import com.tortevo.mobile.rewards.vouchers.RewardVouchersFragment
import com.tortevo.mobile.rewards.vouchers.di.RewardVouchersFragmentInjector
import com.tortevo.mobile.rewards.welcome.RewardsWelcomeActivity
import com.tortevo.mobile.rewards.welcome.di.RewardsWelcomeActivityInjector
import com.tortevo.mobile.rewards.widget.RewardsDashboardWidget
import com.tortevo.mobile.rewards.widget.di.RewardsDashboardWidgetInjector
import com.tortevo.mobile.deals.data.DealsDao
import com.tortevo.mobile.deals.details.DealDetailsActivity
import com.tortevo.mobile.deals.di.DealDetailsActivityInjector
import com.tortevo.mobile.deals.di.DealsDataModule
import com.tortevo.mobile.deals.di.DealsListFragmentInjector
import com.tortevo.mobile.deals.di.DealsTabbedActivityInjector
import com.tortevo.mobile.deals.list.DealsListFragment
import com.tortevo.mobile.deals.tabbed.DealsTabbedActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.dynamic_features.model.BrandFeatureConfigs
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig
import com.tortevo.mobile.rate_club_visit.RateClubVisitOptOutFragment
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitFragmentV2Injector
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitOptOutFragmentInjector
import com.tortevo.mobile.rate_club_visit.di.RateClubVisitThanksFragmentV2Injector
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitFragmentV2
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitThanksFragmentV2
import com.tortevo.mobile.virtual_classes.VirtualClassesFeatureModule
import com.tortevo.mobile.virtual_classes.dao.VirtualClassesDatabase
import com.tortevo.mobile.virtual_classes.di.VirtualClassVideoDetailsActivityInjector
import com.tortevo.mobile.virtual_classes.di.VirtualClassesLandingActivityInjector
import com.tortevo.mobile.virtual_classes.di.VirtualClassesListActivityInjector
import com.tortevo.mobile.virtual_classes.di.VirtualClassesProgramDetailsActivityInjector
import com.tortevo.mobile.virtual_classes.di.VirtualClassesSearchProgramsFragmentInjector
import com.tortevo.mobile.virtual_classes.di.VirtualClassesWelcomeActivityInjector
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingActivity
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListActivity
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.search.VirtualClassesSearchProgramsFragment
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeActivity
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import kotlinx.coroutines.MainScope
import okhttp3.OkHttpClient

/**
 * The program's component, wired by hand: it holds the application-scoped objects and the
 * injector of each screen, fragment and widget (each area adds its own to [injectorFactories]).
 */
class ApplicationComponent(private val application: TortevoApplication) {

    /**
     * Handed to the clients, use cases and ObjectMapperAdapter preferences built here that take a
     * mapper, and used to read the brand config file. The Kotlin module lets Jackson create Kotlin
     * classes through their constructors and use parameter defaults for absent fields. With
     * FAIL_ON_UNKNOWN_PROPERTIES off, a JSON field with no matching property is skipped, so
     * {"id":1,"extra":2} still reads into a class that has only id. Changing this setup changes
     * how every one of those reads behaves.
     */
    private val objectMapper: ObjectMapper by lazy {
        ObjectMapper().registerKotlinModule().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
    /**
     * One tracker for the whole app: injectScreen, ConnectedAppsActivity's injection, the profile
     * update task and analyticsTracker() all share it.
     */
    private val analyticsTracker by lazy { AnalyticsTracker() }
    /**
     * A default OkHttpClient, built once. Every client and use case here that takes an
     * OkHttpClient gets this instance, so they share one connection pool and dispatcher.
     */
    private val okHttpClient by lazy { OkHttpClient() }
    /**
     * The ConnectivityManager is fetched once, on the first networkInfo() call, and kept by the
     * Provider. Each get() then asks it for activeNetworkInfo, so two gets a second apart can
     * differ when the connection changes.
     */
    private val networkInfo: Provider<NetworkInfo> by lazy {
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
        // If getSystemService gave null, ?. makes every get() return null, which callers can't
        // tell apart from being offline.
        Provider { connectivityManager?.activeNetworkInfo }
    }
    /**
     * Built once from the Application and shared through brandConfig().
     */
    private val brandConfig: IBrandConfig by lazy { BrandConfig(application) }
    /** The brand's feature configs, read from res/raw/brand_feature_configs.json; absent keys keep their defaults. */
    private val brandFeatureConfigs: BrandFeatureConfigs by lazy {
        // use closes the raw resource's stream even when readValue throws. A file that doesn't fit
        // BrandFeatureConfigs makes the first brandFeatureConfigs() or standardizedFlowConfig()
        // call throw. lazy keeps no value after an exception, so the next access reads and parses
        // the file again.
        application.resources.openRawResource(R.raw.brand_feature_configs).use { objectMapper.readValue(it, BrandFeatureConfigs::class.java) }
    }
    /**
     * One instance serves UserCredentialsUseCase and every companiesDao() caller.
     */
    private val companiesDao: CompaniesDao by lazy { MemoryCompaniesDao() }
    /**
     * One instance stands behind featureRepository(), featureRepositoryImplementation() and the
     * MembershipMatchingUseCase given to the profile update task, so all of them see the same
     * features.
     */
    private val featuresRepository: FeaturesRepository by lazy { FeaturesRepository() }
    /**
     * Created once with the Application as its context and shared through intentsFactory().
     */
    private val intentsFactory: ITortevoIntentsFactory by lazy { TortevoIntentsFactory(application) }
    /**
     * The one credentials use case, sharing objectMapper and companiesDao with the rest of the
     * component. The functions below that build a client read its userCredentials at call time, so
     * each client keeps the user who was signed in when it was made. exerciser() and CompanyApi
     * get the use case itself instead.
     */
    private val userCredentialsUseCase: IUserCredentialsUseCase by lazy {
        UserCredentialsUseCase(application, objectMapper, companiesDao)
    }

    /** The dashboard's notifications and rating schedule; the tree's use cases query it on the main thread. */
    private val dashboardDatabase: DashboardDatabase by lazy {
        // Opened on first use under DashboardDatabase.NAME. Room normally throws
        // IllegalStateException when a query runs on the main thread, and allowMainThreadQueries
        // turns that check off for this database only.
        Room.databaseBuilder(application, DashboardDatabase::class.java, DashboardDatabase.NAME).allowMainThreadQueries().build()
    }
    /** The advanced workouts' exercise favourites, recents and entered attributes. */
    private val advancedWorkoutsDatabase: AdvancedWorkoutsDatabase by lazy {
        // Opened on first use under AdvancedWorkoutsDatabase.NAME without the main-thread
        // allowance, so its synchronous DAO calls must run off the main thread or Room throws
        // IllegalStateException. It backs the exercises DAO, the user interaction use case and the
        // unit-change reset in inject(task).
        Room.databaseBuilder(application, AdvancedWorkoutsDatabase::class.java, AdvancedWorkoutsDatabase.NAME).build()
    }
    /** The rewards area's client, database and preferences. */
    private val rewards by lazy { RewardsFeatureObjects(application, this) }

    /**
     * Keys are the exact classes to inject, so a subclass needs its own entry. A Provider runs
     * only when an object of its class is injected, and it builds a new injector factory each
     * time. Nothing in the constructor calls them, so they can reach properties declared further
     * down. The rewards entries share the lazy rewards objects, built on the first rewards
     * injection. SocialFeedActivity and SocialFeedTabbedActivity share one injector class, and the
     * two challenge widgets share another, told apart by its Boolean. With mapOf, a repeated key
     * keeps only its last value.
     */
    private val injectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        LoginActivity::class.java to Provider { LoginActivityInjector(application, this) },
        MagicLinkCompleteAccountActivity::class.java to Provider { MagicLinkCompleteAccountActivityInjector(this) },
        TrialPassActivity::class.java to Provider { TrialPassActivityInjector(this) },
        MembershipInsufficientFragment::class.java to Provider { MembershipInsufficientFragmentInjector(this) },
        MembershipInactiveFragment::class.java to Provider { MembershipInactiveFragmentInjector(this) },
        MembershipAgreementActivity::class.java to Provider { MembershipAgreementActivityInjector(this) },
        OrderDetailsActivity::class.java to Provider { OrderDetailsActivityInjector(this) },
        MyExpensesActivity::class.java to Provider { MyExpensesActivityInjector(this) },
        NewChallengesDashboardWidget::class.java to Provider { NewChallengesWidgetInjector(this, false) },
        ActiveChallengesDashboardWidget::class.java to Provider { NewChallengesWidgetInjector(this, true) },
        ChallengeDetailsActivity::class.java to Provider { ChallengeDetailsActivityInjector(this) },
        JoinedChallengeActivity::class.java to Provider { JoinedChallengeActivityInjector(this) },
        ChallengesOnboardingActivity::class.java to Provider { ChallengesOnboardingActivityInjector(this) },
        PrivacyPolicyFragment::class.java to Provider { PrivacyPolicyFragmentInjector(this) },
        ProfilePrivacyFragment::class.java to Provider { ProfilePrivacyFragmentInjector(this) },
        ChallengeOverviewFragment::class.java to Provider { ChallengeOverviewFragmentInjector() },
        ChallengesListFragment::class.java to Provider { ChallengesListFragmentInjector(this) },
        ChallengeLeaderboardActivity::class.java to Provider { ChallengeLeaderboardActivityInjector(this) },
        SocialFeedActivity::class.java to Provider { SocialFeedActivityInjector(this) },
        SocialFeedTabbedActivity::class.java to Provider { SocialFeedActivityInjector(this) },
        ChallengeParticipantsFragment::class.java to Provider { ChallengeParticipantsFragmentInjector(this) },
        ChallengeDescriptionFragment::class.java to Provider { ChallengeDescriptionFragmentInjector() },
        ChallengeRewardFragment::class.java to Provider { ChallengeRewardFragmentInjector(this) },
        ChallengeRulesFragment::class.java to Provider { ChallengeRulesFragmentInjector(this) },
        ConnectedAppsReminderFragment::class.java to Provider { ConnectedAppsReminderFragmentInjector(this) },
        GymRankingDashboardWidget::class.java to Provider { GymRankingDashboardWidgetInjector(application, this) },
        GoldLevelWidget::class.java to Provider { GoldLevelWidgetInjector(application, this) },
        ActivityDashboardWidget::class.java to Provider { ActivityDashboardWidgetInjector(application, this) },
        AnalysisDashboardWidget::class.java to Provider { AnalysisDashboardWidgetInjector(application, this) },
        ContactsDashboardWidget::class.java to Provider { ContactsDashboardWidgetInjector(application, this) },
        SupportDashboardWidget::class.java to Provider { SupportDashboardWidgetInjector(this) },
        SocialDashboardWidget::class.java to Provider { SocialDashboardWidgetInjector(application, this) },
        WorkoutsQuickActionsWidget::class.java to Provider { WorkoutsQuickActionsWidgetInjector(application, this) },
        LatestWorkoutsWidget::class.java to Provider { LatestWorkoutsWidgetInjector(application, this) },
        WorkoutsTemplatesWidget::class.java to Provider { WorkoutsTemplatesWidgetInjector(application, this) },
        AdvancedWorkoutsEditExerciseActivity::class.java to Provider { AdvancedWorkoutsEditExerciseActivityInjector(this) },
        WorkoutDetailsActivity::class.java to Provider { WorkoutDetailsActivityInjector(this) },
        GuestPassActivity::class.java to Provider { GuestPassActivityInjector(this) },
        LocationsActivity::class.java to Provider { LocationsActivityInjector(this) },
        GuestPassWidget::class.java to Provider { GuestPassWidgetInjector(this) },
        LockedFeaturesActivity::class.java to Provider { LockedFeaturesActivityInjector(this) },
        AccountDetailsActivity::class.java to Provider { AccountDetailsActivityInjector(this) },
        MyMembershipActivity::class.java to Provider { MyMembershipActivityInjector(this) },
        SessionsTabbedActivity::class.java to Provider { SessionsTabbedActivityInjector(this) },
        SessionsTabFragment::class.java to Provider { SessionsTabFragmentInjector(this) },
        ClassesDashboardWidget::class.java to Provider { ClassesDashboardWidgetInjector(this) },
        ClassesUpcomingWidget::class.java to Provider { ClassesUpcomingWidgetInjector(this) },
        ClassesBookedWidget::class.java to Provider { ClassesBookedWidgetInjector(this) },
        FindAClass2StartActivity::class.java to Provider { FindAClass2StartActivityInjector(this) },
        FindAClass2ScheduleDetailActivity::class.java to Provider { FindAClass2ScheduleDetailActivityInjector(this) },
        DashboardActivity::class.java to Provider { DashboardActivityInjector(this) },
        DefaultWidget::class.java to Provider { DefaultWidgetInjector(this) },
        NotificationWidget::class.java to Provider { NotificationWidgetInjector(this) },
        Dashboard3QuickActionsActivity::class.java to Provider { Dashboard3QuickActionsActivityInjector(this) },
        RewardsDashboardWidget::class.java to Provider { RewardsDashboardWidgetInjector(this, rewards) },
        RewardsTabbedActivity::class.java to Provider { RewardsTabbedActivityInjector(this, rewards) },
        RewardsCatalogueFragment::class.java to Provider { RewardsCatalogueFragmentInjector(this, rewards) },
        RewardsEarnRulesFragment::class.java to Provider { RewardsEarnRulesFragmentInjector(this, rewards) },
        RewardVouchersFragment::class.java to Provider { RewardVouchersFragmentInjector(this, rewards) },
        RewardsWelcomeActivity::class.java to Provider { RewardsWelcomeActivityInjector(this, rewards) },
        RewardsTermAndConditionsActivity::class.java to Provider { RewardsTermAndConditionsActivityInjector(this, rewards) },
        RewardDescriptionActivity::class.java to Provider { RewardDescriptionActivityInjector(this, rewards) },
        RewardClaimActivity::class.java to Provider { RewardClaimActivityInjector(this, rewards) },
        RewardRedeemActivity::class.java to Provider { RewardRedeemActivityInjector(this, rewards) },
        RewardOrderConfirmedActivity::class.java to Provider { RewardOrderConfirmedActivityInjector(this, rewards) },
        RewardOrderActivity::class.java to Provider { RewardOrderActivityInjector(this, rewards) },
        RewardsHistoryActivity::class.java to Provider { RewardsHistoryActivityInjector(this) },
        RewardsHistoryListFragment::class.java to Provider { RewardsHistoryListFragmentInjector(this, rewards) },
        RewardShippingActivity::class.java to Provider { RewardShippingActivityInjector(this) },
        RewardShippingConfirmationActivity::class.java to Provider { RewardShippingConfirmationActivityInjector(this, rewards) },
        DigitalRewardHistoryActivity::class.java to Provider { DigitalRewardHistoryActivityInjector(this) },
        DealsTabbedActivity::class.java to Provider { DealsTabbedActivityInjector(this) },
        DealsListFragment::class.java to Provider { DealsListFragmentInjector(this) },
        DealDetailsActivity::class.java to Provider { DealDetailsActivityInjector(this) },
        PrivacyLockedActivity::class.java to Provider { PrivacyLockedActivityInjector(this) },
        NicknameActivity::class.java to Provider { NicknameActivityInjector(this) },
        ContainerGenericWelcomeActivity::class.java to Provider { ContainerGenericWelcomeActivityInjector(this) },
        MyProfileActivity::class.java to Provider { MyProfileActivityInjector(this) },
        RateClubVisitFragmentV2::class.java to Provider { RateClubVisitFragmentV2Injector(this) },
        RateClubVisitThanksFragmentV2::class.java to Provider { RateClubVisitThanksFragmentV2Injector(this) },
        RateClubVisitOptOutFragment::class.java to Provider { RateClubVisitOptOutFragmentInjector(this) },
        VirtualClassesWelcomeActivity::class.java to Provider { VirtualClassesWelcomeActivityInjector(this) },
        VirtualClassesLandingActivity::class.java to Provider { VirtualClassesLandingActivityInjector(this) },
        VirtualClassesProgramDetailsActivity::class.java to Provider { VirtualClassesProgramDetailsActivityInjector(this) },
        VirtualClassVideoDetailsActivity::class.java to Provider { VirtualClassVideoDetailsActivityInjector(this) },
        VirtualClassesListActivity::class.java to Provider { VirtualClassesListActivityInjector(this) },
        VirtualClassesSearchProgramsFragment::class.java to Provider { VirtualClassesSearchProgramsFragmentInjector(this) },
    )

    /**
     * Built on the first injection request. The second map, for factories keyed by class name, is
     * empty, so every lookup goes through injectorFactories. An object whose class has no entry
     * makes inject throw IllegalArgumentException.
     */
    val androidInjector: DispatchingAndroidInjector<Any> by lazy {
        DispatchingAndroidInjector_Factory.newInstance<Any>(injectorFactories, emptyMap())
    }

    /**
     * Stored in the file "my_account" and opened on the first myAccountDatabase() call. Later
     * calls return the same Room instance, which lacks the main-thread allowance the dashboard
     * database has.
     */
    private val myAccountDatabase: MyAccountDatabase by lazy {
        Room.databaseBuilder(application, MyAccountDatabase::class.java, "my_account").build()
    }

    /** The account area's cache (the session packages last loaded). */
    fun myAccountDatabase(): MyAccountDatabase = myAccountDatabase

    /**
     * VirtualClassesFeatureModule is created only to build the database and is not kept; the
     * database is built on the first virtualClassesDatabase() call.
     */
    private val virtualClassesDatabase: VirtualClassesDatabase by lazy { VirtualClassesFeatureModule().provideVirtualClassesDatabase(application) }

    /** The virtual classes' one database, which every screen of theirs shares. */
    fun virtualClassesDatabase(): VirtualClassesDatabase = virtualClassesDatabase

    /**
     * Builds the deals database and keeps only its DAO, so here the database is reached through
     * the DAO alone. Both are created on the first dealsDao() call and reused after that.
     */
    private val dealsDao: DealsDao by lazy { DealsDataModule().run { provideDealsDao(provideDealsDatabase(application)) } }

    fun dealsDao(): DealsDao = dealsDao

    /**
     * The same pattern for challenges: the database is built inside the lazy block and only its
     * participant DAO is kept, shared by every challengeParticipantDao() caller.
     */
    private val challengeParticipantDao: ChallengeParticipantDao by lazy {
        ChallengesDataModule().run { provideChallengeParticipantsDao(provideChallengesDatabase(application)) }
    }

    fun challengeParticipantDao(): ChallengeParticipantDao = challengeParticipantDao

    /**
     * Returns the shared mapper itself, so configuring it from one caller changes parsing for
     * every other user of it.
     */
    fun objectMapper(): ObjectMapper = objectMapper

    fun analyticsTracker(): AnalyticsTracker = analyticsTracker

    /** The one HTTP client of the app; Call signs each request with the user's session. */
    fun okHttpClient(): OkHttpClient = okHttpClient

    /** The active network, read on each call; null when offline. */
    fun networkInfo(): Provider<NetworkInfo> = networkInfo

    fun brandConfig(): IBrandConfig = brandConfig

    /**
     * The first call parses the raw file; each later call returns the same parsed object.
     */
    fun brandFeatureConfigs(): BrandFeatureConfigs = brandFeatureConfigs

    /**
     * Asks the shared configs for standardized() on every call; the first call also parses the
     * file.
     */
    fun standardizedFlowConfig(): IStandardizedFlowConfig = brandFeatureConfigs.standardized()

    fun companiesDao(): CompaniesDao = companiesDao

    /**
     * Returns the shared use case itself, unlike the client-building functions below, which read
     * its userCredentials once.
     */
    fun userCredentialsUseCase(): IUserCredentialsUseCase = userCredentialsUseCase

    fun featureRepository(): IFeaturesRepository = featuresRepository

    /**
     * The same object as featureRepository(), typed as the concrete FeaturesRepository for callers
     * that need more than IFeaturesRepository offers.
     */
    fun featureRepositoryImplementation(): FeaturesRepository = featuresRepository

    /** Intents to the app's screens. */
    fun intentsFactory(): ITortevoIntentsFactory = intentsFactory

    /** For the signed-in user; the acceptance is kept in the user's preferences, so logout forgets it. */
    fun privacyConfigUseCase(): IPrivacyConfigUseCase = PrivacyConfigUseCase(MainScope(),
        PrivacyConfigClient(objectMapper, userCredentialsUseCase.userCredentials, okHttpClient),
        Preference(PreferenceUtils.getAuthPreferences(application), "PRIVACY_POLICY_ACCEPTED", BooleanMapperAdapter()))

    /** The signed-in user's profile as the server last gave it, kept in the user's preferences, so logout forgets it. */
    fun userProfileRepository() = PreferencesUserProfileRepository(Preference(PreferenceUtils.getAuthPreferences(application), "USER_PROFILE",
        ObjectMapperAdapter(objectMapper, object : TypeReference<UserProfile?>() {})))

    /**
     * Each call builds a new use case with its own MainScope and its own userProfileRepository(),
     * and reads userCredentials now. The use case therefore acts for whoever was signed in when it
     * was built, while both profile repositories share the stored USER_PROFILE key.
     */
    fun updateProfilePrivacyUseCase() = UpdateProfilePrivacyUseCase(MainScope(), okHttpClient, objectMapper,
        userCredentialsUseCase.userCredentials, userProfileRepository())

    /** The brand's stored configuration. */
    fun configDao(): ConfigDAO = ConfigDAO(application)

    /** The signed-in user's membership (their check-in barcode), kept in the user's preferences, so logout forgets it. */
    fun membershipPreference(): IPreference<Membership?> = Preference(PreferenceUtils.getAuthPreferences(application), "MEMBERSHIP",
        ObjectMapperAdapter(objectMapper, object : TypeReference<Membership?>() {}))

    /** Injects the screens built on MVPActivityBase. */
    fun activityComponent(): ActivityComponent = object : ActivityComponent {
        // activityComponent() builds a new object on each call. Inside the object literal, this is
        // the ActivityComponent, so this@ApplicationComponent is what hands the setup component
        // the application component. The SetupGuestPassModule comes from the caller.
        override fun addSetupGuestPassComponent(module: SetupGuestPassModule) = SetupGuestPassComponent(this@ApplicationComponent, module)
        // The first visit component takes nothing from the application component.
        override fun addFirstVisitComponent() = FirstVisitComponent()
        // The country list gets the application component, and with it the shared objects.
        override fun addCountriesListComponent() = CountriesListComponent(this@ApplicationComponent)
        // For ConnectedAppsActivity, only the shared analytics tracker is set through this path.
        override fun inject(activity: ConnectedAppsActivity) = ActivityBase2_MembersInjector.injectAnalytics(activity, analyticsTracker)
    }

    /** Injects the fragments built on BaseFragment. */
    fun fragmentComponent(): FragmentComponent = object : FragmentComponent {
        // Like activityComponent(), this builds a new object on each call.
        // this@ApplicationComponent is needed for the same reason, and the caller supplies the
        // ConnectedAppsModule.
        override fun addConnectedAppsComponent(module: ConnectedAppsModule) = ConnectedAppsComponent(this@ApplicationComponent, module)
    }
    /**
     * Returns the lazily opened dashboard database; the first call opens it.
     */
    fun dashboardDatabase(): DashboardDatabase = dashboardDatabase

    /**
     * A new ExerciserApi on each call. Like CompanyApi, and unlike the other clients here, it gets
     * the credentials use case itself rather than credentials read now. It also gets a fresh
     * userProfileRepository() over the stored profile.
     */
    fun exerciser() = ExerciserApi(okHttpClient, userCredentialsUseCase, objectMapper, userProfileRepository())

    /**
     * A separate new AnalyticsUtils on each call.
     */
    fun analyticsUtils(): IAnalyticsUtils = AnalyticsUtils()

    /** The home club's header logo URL, kept in the user's preferences. */
    fun homeClubLogoUrlPreference(): IPreference<String> = Preference(PreferenceUtils.getAuthPreferences(application),
        "HOME_CLUB_LOGO_URL", ObjectMapperAdapter(objectMapper, object : TypeReference<String>() {}))

    /** A change of units clears the exercises' entered attributes, not their favourites; no training plans are kept on the device. */
    fun inject(task: UpdateUserProfileTaskV2) = UpdateUserProfileTaskV2_MembersInjector.injectMembers(task,
        homeClubLogoUrlPreference(), WorkoutExerciseDAO { advancedWorkoutsDatabase.runInTransaction(Runnable { advancedWorkoutsDatabase.openHelper
            .writableDatabase.execSQL("UPDATE workout_exercise_user_interaction_status SET customAttributes = NULL, customAttributesText = NULL") }) },
        TrainingPlansDAO { },
        MembershipMatchingUseCase(featuresRepository), CompanyApi(okHttpClient, userCredentialsUseCase), exerciser(),
        standardizedFlowConfig(), analyticsTracker)

    /**
     * A new use case on each call, with its own MainScope, over the shared advanced workouts
     * database's userInteractionStatusDao; the first call opens that database.
     */
    fun advancedWorkoutsUserInteractionUseCase(): IAdvancedWorkoutsUserInteractionUseCase = AdvancedWorkoutsUserInteractionUseCase(
        advancedWorkoutsDatabase.userInteractionStatusDao, MainScope(), objectMapper, ExerciseListUIAttributesConverter())

    /**
     * Reads userCredentials when called, so the client keeps the user signed in at that moment;
     * build a new one after the user changes.
     */
    fun advancedWorkoutsClient() = AdvancedWorkoutsClient(userCredentialsUseCase.userCredentials, objectMapper, okHttpClient)

    /**
     * Opens the advanced workouts database on first use and asks it for its exercises DAO on every
     * call.
     */
    fun advancedWorkoutsExercisesDao() = advancedWorkoutsDatabase.exercisesDao()

    /** Sets an MVPActivityBase2 screen's analytics, view and presenter. */
    fun <V : DataBindingView<*, *, *>, P : BasePresenter<*>> injectScreen(activity: MVPActivityBase2<V, P>, view: V, presenter: P) {
        // The bounds tie view and presenter to the activity's own V and P, so a view or presenter
        // of another screen's type fails to compile. Analytics, view and presenter are written
        // straight into the activity's fields, in that order.
        ActivityBase2_MembersInjector.injectAnalytics(activity, analyticsTracker)
        MVPActivityBase2_MembersInjector.injectViewMVP(activity, view)
        MVPActivityBase2_MembersInjector.injectPresenter(activity, presenter)
    }
}
