/*
 * Wires the sign-in screen by hand. It reads the header text from the activity's intent into a
 * LoginModule, then takes builders for the arguments, validators and view model from that module.
 * When the brand enables standardized sign-in, StandardizedLoginArgumentsModule turns those
 * builders into the final objects; otherwise they are built directly. The resulting presenter also
 * gets the authorization use case, navigation, error view and analytics tracker. It is then set as
 * the view's actions listener, and view and presenter are handed to the application component for
 * the activity.
 */
package com.tortevo.mobile.login.di

import android.app.Application
import com.tortevo.mobile.core.AuthenticationBundleConfigurator
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.login.navigation.LoginNavigation
import com.tortevo.mobile.login.di.StandardizedLoginArgumentsComponent.StandardizedLoginArgumentsModule
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.presenter.LoginPresenter
import com.tortevo.mobile.login.ui.LoginActivity
import com.tortevo.mobile.login.usecases.AuthorizationUseCase
import com.tortevo.mobile.login.view.LoginView
import com.tortevo.mobile.core.usecases.screenScope
import dagger.android.AndroidInjector
import javax.inject.Provider

/**
 * Injects LoginActivity: builds LoginModule's objects through its provide methods, once per screen; with the brand's
 * standardized sign-in on, StandardizedLoginArgumentsModule gives the arguments, view model and validators.
 */
class LoginActivityInjector(
        private val application: Application,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<LoginActivity> {

    /**
     * Each injector returned runs inject on the activity it is later given, not on the instance
     * passed to create.
     */
    override fun create(instance: LoginActivity): AndroidInjector<LoginActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: LoginActivity) {
        val module = LoginModule(BaseLoginArguments(false, activity.intent.getStringExtra(AuthenticationBundleConfigurator.EXTRA_HEADER_TEXT)))
        val configDAO = ConfigDAO(application)
        val argumentsBuilder = module.provideLoginArgumentsBuilder(activity, configDAO)
        val validatorsBuilder = module.provideValuesFormValidatorBuilder(activity)
        val viewModelBuilder = module.provideLoginViewModelBuilder(activity)
        // Null when standardized sign-in is off, so each ?: below falls back to building the
        // module's builder as it stands.
        val standardized = if (component.brandConfig().isSignInStandardEnabled) StandardizedLoginArgumentsModule(null) else null
        val flowConfig = component.standardizedFlowConfig()
        val useCase = AuthorizationUseCase(screenScope(activity), component.networkInfo(),
                component.okHttpClient(), component.objectMapper())
        val view = LoginView()
        val presenter = LoginPresenter(
                activity,
                standardized?.provideLoginArguments(argumentsBuilder, activity, flowConfig) ?: argumentsBuilder.build(),
                standardized?.provideLoginFormDataValidators(validatorsBuilder) ?: validatorsBuilder.build(),
                standardized?.provideLoginViewModel(activity, module.provideBaseLoginArguments(), viewModelBuilder, flowConfig,
                        configDAO, component.brandConfig())
                        ?: viewModelBuilder.setHeaderText(module.provideBaseLoginArguments().headerText).createLoginViewModel(),
                module.provideForgotPasswordUrl(flowConfig),
                module.provideNavigation(LoginNavigation(activity)),
                useCase,
                NetworkingErrorView(activity),
                component.analyticsTracker())
        // The view's taps reach the presenter only through this listener.
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}
