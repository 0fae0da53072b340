/*
 * Builds the account details screen by hand from the application component. The injector creates
 * the view, the data adapter and the presenter, and sets the presenter as the view's action
 * listener. It then fills the activity's fields through the generated members injector. The
 * account comes from the activity via the module, and the API client is built with the credentials
 * read at injection time.
 */
package com.tortevo.mobile.my_account2.my_membership.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.Toaster
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.util.DateTimeUseCase
import com.tortevo.mobile.core.util.SystemUtils
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.my_account2.account_details.usecases.AccountDetailsUseCase
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.my_membership.AccountDetailsActivity
import com.tortevo.mobile.my_account2.my_membership.AccountDetailsActivity_MembersInjector
import com.tortevo.mobile.my_account2.my_membership.AccountDetailsModule
import com.tortevo.mobile.my_account2.my_membership.adapter.AccountDetailsDataAdapter
import com.tortevo.mobile.my_account2.my_membership.presenter.AccountDetailsPresenter
import com.tortevo.mobile.my_account2.my_membership.view.AccountDetailsView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects AccountDetailsActivity: the account from its intent, edited and saved for the signed-in user. */
class AccountDetailsActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<AccountDetailsActivity> {

    /**
     * The returned injector ignores the instance given here and injects whatever activity it is
     * later called with.
     */
    override fun create(instance: AccountDetailsActivity): AndroidInjector<AccountDetailsActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: AccountDetailsActivity) {
        val module = AccountDetailsModule()
        val credentials = component.userCredentialsUseCase().userCredentials
        val client = MyAccountClient(credentials, component.objectMapper(), component.okHttpClient())
        // The first configured IMyAccountCanonicalFeature is used, and with none configured the
        // adapter gets null.
        val feature = component.featureRepository().features.filterIsInstance<IMyAccountCanonicalFeature>().firstOrNull()
        val view = AccountDetailsView(Toaster(activity))
        val adapter = AccountDetailsDataAdapter(view, activity, DateTimeUseCase(activity), credentials,
                SystemUtils(activity), feature, LocaleUrlManager())
        // The presenter gets the account that the module reads from the activity, and the account
        // details use case runs on a scope tied to this activity.
        val presenter = AccountDetailsPresenter(module.provideAccountInfo(activity), adapter,
                module.provideUseCase(AccountDetailsUseCase(screenScope(activity), component.networkInfo(), client)),
                module.provideToolbarView(activity), NetworkingErrorView(activity))
        // The listener is set only after the presenter exists, since the view forwards its actions
        // to it.
        view.setActionsListener(module.provideActionsListener(presenter))
        // The app has no controllers yet; those fields stay unset, as on the sign-in screen.
        AccountDetailsActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter }).injectMembers(activity)
    }
}
