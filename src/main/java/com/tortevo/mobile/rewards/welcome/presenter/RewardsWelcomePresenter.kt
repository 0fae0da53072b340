/*
 * Drives the welcome screen. When the view is attached it loads the description and terms, Get
 * Started runs the migration before it opens rewards, and the terms action picks either a web view
 * or the native terms screen. The presenter keeps no state of its own: loaded data goes through
 * the data adapter for display, and transitions go through navigation. rewardsFeature may be null,
 * and in that case terms always open natively.
 */
package com.tortevo.mobile.rewards.welcome.presenter

import android.webkit.URLUtil

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.feature.RewardsFeature
import com.tortevo.mobile.rewards.model.MigrationResult
import com.tortevo.mobile.rewards.model.RewardsTerms
import com.tortevo.mobile.rewards.welcome.adapter.RewardsWelcomeDataAdapter
import com.tortevo.mobile.rewards.welcome.adapter.RewardsWelcomeDataAdapterArguments
import com.tortevo.mobile.rewards.welcome.navigation.RewardsWelcomeNavigation
import com.tortevo.mobile.rewards.welcome.usecase.IRewardsWelcomeUseCase
import com.tortevo.mobile.rewards.welcome.view.IRewardsWelcomeView

@ScreenScope
class RewardsWelcomePresenter(
        private val navigation: RewardsWelcomeNavigation,
        private val useCase: IRewardsWelcomeUseCase,
        private val progressing: Progressing,
        private val errorView: NetworkingErrorView,
        private val dataAdapter: RewardsWelcomeDataAdapter,
        private val rewardsFeature: RewardsFeature?
) : BasePresenter<IRewardsWelcomeView>(), RewardsWelcomeActionsListener {

    override fun setView(view: IRewardsWelcomeView?) {
        super.setView(view)

        // Empty arguments let the screen show the default rows and description before the request
        // answers. The observer overrides only onData, so after a failed request this placeholder
        // stays on screen.
        dataAdapter.data = RewardsWelcomeDataAdapterArguments(null, null)
        useCase.getTermsAndDescription(object : BaseObserver<RewardsTerms>() {
            override fun onData(data: RewardsTerms) {
                super.onData(data)
                // Replaces the placeholder; the adapter decides on the default description and
                // whether the terms link is visible.
                dataAdapter.data = RewardsWelcomeDataAdapterArguments(data.description, data.termsAndConditions)
            }
        })
    }

    override fun onGetStarted() {
        useCase.migrateFromPerkville(object : BaseProgressObserver2<MigrationResult>(progressing, errorView, null) {

            // This replaces the base error handling without calling super, so a failed migration
            // shows the general error and never navigates.
            override fun onError(error: Throwable?) {
                view.showGeneralError()
            }

            override fun onData(data: MigrationResult?) {
                super.onData(data)
                // Navigation comes last because goToRewards finishes this activity.
                navigation.goToRewards()
            }
        })
    }

    override fun onTermsAndConditions() {
        // URLUtil.isValidUrl returns false for null, so a missing feature or URL takes the else
        // branch and url!! cannot throw. Example: an http or https URL opens the web view, while
        // null or plain text such as "terms" opens the native screen.
        val url = rewardsFeature?.termsAndConditionsUrl()
        if (URLUtil.isValidUrl(url)) {
            navigation.goToTermsAndConditionsWebView(url!!)
        } else {
            navigation.goToTermsAndConditions()
        }
    }


}
