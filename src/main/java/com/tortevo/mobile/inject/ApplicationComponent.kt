package com.tortevo.mobile.inject

import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.registerKotlinModule
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import com.tortevo.mobile.core.util.TortevoIntentsFactory
import com.tortevo.mobile.core.TortevoApplication
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.tortevo.mobile.core.analytics.AnalyticsTracker
import com.tortevo.mobile.core.preference.BooleanMapperAdapter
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
import com.tortevo.mobile.login.di.LoginActivityInjector
import com.tortevo.mobile.login.ui.LoginActivity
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
import androidx.room.Room
import com.tortevo.mobile.my_account2.my_membership.di.OrderDetailsActivityInjector
import com.tortevo.mobile.trialpass.TrialPassActivity
import com.tortevo.mobile.trialpass.di.TrialPassActivityInjector
import com.tortevo.mobile.privacy.locked.client.PrivacyConfigClient
import com.tortevo.mobile.privacy.locked.usecase.IPrivacyConfigUseCase
import com.tortevo.mobile.privacy.locked.usecase.PrivacyConfigUseCase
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

    private val objectMapper: ObjectMapper by lazy {
        ObjectMapper().registerKotlinModule().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
    }
    private val analyticsTracker by lazy { AnalyticsTracker() }
    private val okHttpClient by lazy { OkHttpClient() }
    private val networkInfo: Provider<NetworkInfo> by lazy {
        val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
        Provider { connectivityManager?.activeNetworkInfo }
    }
    private val brandConfig: IBrandConfig by lazy { BrandConfig(application) }
    private val companiesDao: CompaniesDao by lazy { MemoryCompaniesDao() }
    private val featuresRepository: FeaturesRepository by lazy { FeaturesRepository() }
    private val intentsFactory: ITortevoIntentsFactory by lazy { TortevoIntentsFactory(application) }
    private val userCredentialsUseCase: IUserCredentialsUseCase by lazy {
        UserCredentialsUseCase(application, objectMapper, companiesDao)
    }

    private val injectorFactories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        LoginActivity::class.java to Provider { LoginActivityInjector(application, this) },
        TrialPassActivity::class.java to Provider { TrialPassActivityInjector(this) },
        MembershipAgreementActivity::class.java to Provider { MembershipAgreementActivityInjector(this) },
        OrderDetailsActivity::class.java to Provider { OrderDetailsActivityInjector(this) },
        MyExpensesActivity::class.java to Provider { MyExpensesActivityInjector(this) },
        AccountDetailsActivity::class.java to Provider { AccountDetailsActivityInjector(this) },
        MyMembershipActivity::class.java to Provider { MyMembershipActivityInjector(this) },
        SessionsTabbedActivity::class.java to Provider { SessionsTabbedActivityInjector(this) },
        SessionsTabFragment::class.java to Provider { SessionsTabFragmentInjector(this) },
    )

    val androidInjector: DispatchingAndroidInjector<Any> by lazy {
        DispatchingAndroidInjector_Factory.newInstance<Any>(injectorFactories, emptyMap())
    }

    private val myAccountDatabase: MyAccountDatabase by lazy {
        Room.databaseBuilder(application, MyAccountDatabase::class.java, "my_account").build()
    }

    /** The account area's cache (the session packages last loaded). */
    fun myAccountDatabase(): MyAccountDatabase = myAccountDatabase

    fun objectMapper(): ObjectMapper = objectMapper

    fun analyticsTracker(): AnalyticsTracker = analyticsTracker

    /** The one HTTP client of the app; Call signs each request with the user's session. */
    fun okHttpClient(): OkHttpClient = okHttpClient

    /** The active network, read on each call; null when offline. */
    fun networkInfo(): Provider<NetworkInfo> = networkInfo

    fun brandConfig(): IBrandConfig = brandConfig

    fun companiesDao(): CompaniesDao = companiesDao

    fun userCredentialsUseCase(): IUserCredentialsUseCase = userCredentialsUseCase

    fun featureRepository(): IFeaturesRepository = featuresRepository

    fun featureRepositoryImplementation(): FeaturesRepository = featuresRepository

    /** Intents to the app's screens. */
    fun intentsFactory(): ITortevoIntentsFactory = intentsFactory

    /** For the signed-in user; the acceptance is kept in the user's preferences, so logout forgets it. */
    fun privacyConfigUseCase(): IPrivacyConfigUseCase = PrivacyConfigUseCase(MainScope(),
        PrivacyConfigClient(objectMapper, userCredentialsUseCase.userCredentials, okHttpClient),
        Preference(PreferenceUtils.getAuthPreferences(application), "PRIVACY_POLICY_ACCEPTED", BooleanMapperAdapter()))
}
