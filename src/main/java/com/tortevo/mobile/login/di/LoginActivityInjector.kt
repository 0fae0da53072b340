package com.tortevo.mobile.login.di

import android.app.Application
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.model.UserNameType
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.ui.ActivityBase2_MembersInjector
import com.tortevo.mobile.core.ui.MVPActivityBase2_MembersInjector
import com.tortevo.mobile.core.util.IdentityProvider
import com.tortevo.mobile.dynamic_features.dao.ConfigDAO
import com.tortevo.mobile.dynamic_features.model.IStandardizedFlowConfig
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
        // Stand-in until the brand's feature configs are read: the server's forgot-passcode page.
        val standardizedFlowConfig = object : IStandardizedFlowConfig {
            override fun forgotPassUrl() = TortevoUrl.getBase() + FORGOT_PASSCODE_PATH
            override fun signUpUrl(): String? = null
            override fun noSuchUserMessage(): String? = null
            override fun userNameType() = UserNameType.EMAIL
            override fun resetPasswordText(): String? = null
            override fun passwordHint(): String? = null
            override fun emailHint(): String? = null
            override fun forgotPasswordText(): String? = null
            override fun identityProvider() = IdentityProvider.LIFE_FITNESS
            override fun hideCreateAccountButton() = false
            override fun hideForgotPasswordLink() = false
            override fun showLocateUserButton() = false
            override fun showLocateUserLink() = false
        }
        val useCase = AuthorizationUseCase(MainScope(), component.networkInfo(),
                component.okHttpClient(), component.objectMapper())
        val view = LoginView()
        val presenter = LoginPresenter(
                activity,
                module.provideLoginArgumentsBuilder(activity, ConfigDAO(application)).build(),
                module.provideValuesFormValidatorBuilder(activity).build(),
                module.provideLoginViewModelBuilder(activity).createLoginViewModel(),
                module.provideForgotPasswordUrl(standardizedFlowConfig),
                module.provideNavigation(LoginNavigation(activity)),
                useCase,
                NetworkingErrorView(activity),
                component.analyticsTracker())
        view.setActionsListener(presenter)
        ActivityBase2_MembersInjector.injectAnalytics(activity, component.analyticsTracker())
        MVPActivityBase2_MembersInjector.injectViewMVP(activity, view)
        MVPActivityBase2_MembersInjector.injectPresenter(activity, presenter)
    }

    private companion object {
        const val FORGOT_PASSCODE_PATH = "/forgot-passcode"
    }
}
