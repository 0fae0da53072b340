/*
 * Starts a terms load on every setView call and sends the result to the view. Errors go to
 * BaseErrorObserver2 along with the networking error view. The view is read again when data
 * arrives, so a view cleared in the meantime gets nothing.
 */
package com.tortevo.mobile.rewards.terms_and_conditions.presenter

import com.tortevo.mobile.core.presentation.presenter.BaseErrorObserver2
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.rewards.model.RewardsTerms
import com.tortevo.mobile.rewards.terms_and_conditions.view.IRewardsTermsAndConditionsView
import com.tortevo.mobile.rewards.welcome.usecase.IRewardsWelcomeUseCase

/** Shows the home club program's terms, loaded as on the welcome screen. */
class RewardsTermsAndConditionsPresenter(
        private val useCase: IRewardsWelcomeUseCase,
        private val errorView: NetworkingErrorView
) : BasePresenter<IRewardsTermsAndConditionsView>() {

    override fun setView(view: IRewardsTermsAndConditionsView?) {
        super.setView(view)
        // This runs even when setView is given null; the result is then dropped by the safe call.
        useCase.getTermsAndDescription(object : BaseErrorObserver2<RewardsTerms>(errorView, null) {
            override fun onData(data: RewardsTerms) {
                this@RewardsTermsAndConditionsPresenter.view?.showTerms(data)
            }
        })
    }
}
