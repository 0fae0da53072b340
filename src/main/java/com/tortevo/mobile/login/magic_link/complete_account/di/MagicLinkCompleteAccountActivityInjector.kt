/*
 * Builds the magic-link complete-account screen by hand for each activity. It creates a use case
 * tied to the activity's screen scope and a stored preference holding a list of strings under
 * MAGIC_SIGN_UP_ACCOUNT in the auth preferences. A presenter receives these along with the
 * module's navigation and arguments. The view sends its actions through the module's listener
 * wrapped around that presenter, and the generated members injector then puts the analytics
 * tracker, view and presenter into the activity.
 */
package com.tortevo.mobile.login.magic_link.complete_account.di

import com.fasterxml.jackson.core.type.TypeReference
import com.tortevo.mobile.core.ControllersManager
import com.tortevo.mobile.core.IController
import com.tortevo.mobile.core.preference.ObjectMapperAdapter
import com.tortevo.mobile.core.preference.Preference
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.FeaturesUseCase
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.login.magic_link.complete_account.MagicLinkCompleteAccountActivity
import com.tortevo.mobile.login.magic_link.complete_account.MagicLinkCompleteAccountActivity_MembersInjector
import com.tortevo.mobile.login.magic_link.complete_account.MagicLinkCompleteAccountModule
import com.tortevo.mobile.login.magic_link.complete_account.adapter.MagicLinkCompleteAccountAdapter
import com.tortevo.mobile.login.magic_link.complete_account.presenter.MagicLinkCompleteAccountPresenter
import com.tortevo.mobile.login.magic_link.complete_account.usecase.MagicLinkCompleteAccountUseCase
import com.tortevo.mobile.login.magic_link.complete_account.view.MagicLinkCompleteAccountView
import com.tortevo.mobile.register.usecases.LocalisationUseCase
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/** Injects MagicLinkCompleteAccountActivity: builds MagicLinkCompleteAccountModule's objects once per screen. */
class MagicLinkCompleteAccountActivityInjector(private val component: ApplicationComponent) :
        AndroidInjector.Factory<MagicLinkCompleteAccountActivity> {

    /**
     * Each injector this returns calls inject on the activity it is handed.
     */
    override fun create(instance: MagicLinkCompleteAccountActivity): AndroidInjector<MagicLinkCompleteAccountActivity> =
            AndroidInjector { inject(it) }

    private fun inject(activity: MagicLinkCompleteAccountActivity) {
        val module = MagicLinkCompleteAccountModule()
        val view = MagicLinkCompleteAccountView()
        val useCase = MagicLinkCompleteAccountUseCase(screenScope(activity), component.networkInfo(), component.okHttpClient(), component.objectMapper())
        // The preference stores its value as JSON through the app's ObjectMapper; the anonymous
        // TypeReference keeps the List<String> element type, which erasure would otherwise hide
        // from Jackson.
        val magicSignUpAccount = Preference(PreferenceUtils.getAuthPreferences(activity), MAGIC_SIGN_UP_ACCOUNT,
                ObjectMapperAdapter(component.objectMapper(), object : TypeReference<List<String>>() {}))
        val presenter = MagicLinkCompleteAccountPresenter(
                module.provideUseCase(useCase),
                module.provideNavigation(activity),
                NetworkingErrorView(activity),
                component.brandFeatureConfigs().faqUrlConfig(),
                MagicLinkCompleteAccountAdapter(view, activity),
                module.providePresenterArguments(activity),
                LocalisationUseCase(activity),
                view,
                magicSignUpAccount,
                FeaturesUseCase(activity, component.featureRepository()))
        view.setActionsListener(module.provideActionListener(presenter))
        // The members injector takes one Provider per injected member in its own fixed order; the
        // three null providers leave the controllers manager and both controllers empty for this
        // screen.
        MagicLinkCompleteAccountActivity_MembersInjector.create(
                Provider { component.analyticsTracker() },
                Provider<ControllersManager?> { null },
                Provider<IController?> { null },
                Provider<IController?> { null },
                Provider { view },
                Provider { presenter }).injectMembers(activity)
    }

    private companion object {
        const val MAGIC_SIGN_UP_ACCOUNT = "MAGIC_SIGN_UP_ACCOUNT"
    }
}
