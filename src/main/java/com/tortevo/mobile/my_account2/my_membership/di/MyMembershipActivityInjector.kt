/*
 * Builds the membership hub screen from the application component. It picks the my-account feature
 * and builds an API client for the signed-in user. It then creates a presenter from navigation, a
 * use case backed by the client and the local sessions table, the view, an error view, the data
 * adapter, locale URL handling, a custom tab helper and analytics. The presenter becomes the
 * view's listener, and the generated members injector then fills the activity, including the
 * chosen feature.
 */
package com.tortevo.mobile.my_account2.my_membership.di

import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.model.features.configs.FeatureIntentHelper
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.dynamic_features.utils.LocaleUrlManager
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.my_account2.client.MyAccountClient
import com.tortevo.mobile.my_account2.feature.IMyAccountCanonicalFeature
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity_MembersInjector
import com.tortevo.mobile.my_account2.my_membership.MyMembershipModule
import com.tortevo.mobile.my_account2.my_membership.adapter.MyMembershipDataAdapter
import com.tortevo.mobile.my_account2.my_membership.presenter.MyMembershipPresenter
import com.tortevo.mobile.my_account2.my_membership.usecase.ChromeTabUseCase
import com.tortevo.mobile.my_account2.my_membership.usecase.MyMembershipUseCase
import com.tortevo.mobile.my_account2.my_membership.view.MyMembershipView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * Injects MyMembershipActivity: the signed-in user's account and sessions, under the my-account
 * feature the intent was opened for (else the user's first one).
 */
class MyMembershipActivityInjector(private val component: ApplicationComponent) : AndroidInjector.Factory<MyMembershipActivity> {

    override fun create(instance: MyMembershipActivity): AndroidInjector<MyMembershipActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: MyMembershipActivity) {
        val module = MyMembershipModule()
        // The feature attached to the intent wins when it is a my-account feature. Otherwise the
        // first configured one is used, and with neither, the presenter and the activity both get
        // null.
        val feature = FeatureIntentHelper.featureFrom(activity.intent) as? IMyAccountCanonicalFeature
                ?: component.featureRepository().features.filterIsInstance<IMyAccountCanonicalFeature>().firstOrNull()
        // Credentials are read once here, so the client keeps whatever credentials the user had at
        // injection time.
        val client = MyAccountClient(component.userCredentialsUseCase().userCredentials, component.objectMapper(), component.okHttpClient())
        val view = MyMembershipView()
        // The use case runs on a scope tied to this activity and reads sessions through the
        // account database's sessions table. The custom tab helper is built on the activity's
        // shadowActivityResult.
        val presenter = MyMembershipPresenter(
                module.provideNavigation(activity),
                module.provideUseCase(MyMembershipUseCase(screenScope(activity), component.networkInfo(), client,
                        component.myAccountDatabase().sessionsDao())),
                view,
                NetworkingErrorView(activity),
                MyMembershipDataAdapter(module.provideView(view), activity),
                feature,
                LocaleUrlManager(),
                ChromeTabUseCase(activity.shadowActivityResult),
                component.analyticsTracker())
        view.setActionsListener(module.provideActionsListener(presenter))
        // The app has no controllers yet; those fields stay unset, as on the sign-in screen.
        MyMembershipActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter },
                Provider<IMyAccountCanonicalFeature?> { feature }).injectMembers(activity)
    }
}
