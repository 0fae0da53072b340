package com.tortevo.mobile.login.di

import android.app.Application
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.inject.ApplicationComponent
import com.tortevo.mobile.login.navigation.LoginNavigation
import com.tortevo.mobile.login.presenter.BaseLoginArguments
import com.tortevo.mobile.login.presenter.LoginPresenter
import com.tortevo.mobile.login.ui.LoginActivity
import com.tortevo.mobile.login.usecases.AuthorizationUseCase
import com.tortevo.mobile.login.view.LoginView
import dagger.android.AndroidInjector
import javax.inject.Provider
import kotlinx.coroutines.MainScope

/** Injects LoginActivity: builds LoginModule's objects through its provide methods, once per screen. */
class LoginActivityInjector(
        private val application: Application,
        private val component: ApplicationComponent
) : AndroidInjector.Factory<LoginActivity> {

    override fun create(instance: LoginActivity): AndroidInjector<LoginActivity> = AndroidInjector { inject(it) }

    private fun inject(activity: LoginActivity) {
        val module = LoginModule(BaseLoginArguments(false, null))
        val useCase = AuthorizationUseCase(MainScope(), component.networkInfo(),
                component.okHttpClient(), component.objectMapper())
        val view = LoginView()
        val presenter = LoginPresenter(
                activity,
                module.provideLoginArgumentsBuilder(activity, ConfigDAO(application)).build(),
                module.provideValuesFormValidatorBuilder(activity).build(),
                module.provideLoginViewModelBuilder(activity).createLoginViewModel(),
                module.provideForgotPasswordUrl(component.standardizedFlowConfig()),
                module.provideNavigation(LoginNavigation(activity)),
                useCase,
                NetworkingErrorView(activity),
                component.analyticsTracker())
        view.setActionsListener(presenter)
        component.injectScreen(activity, view, presenter)
    }
}
