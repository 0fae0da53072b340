/*
 * Drives the claim screen for one reward fixed at construction. It shows the reward as soon as a
 * view is set. On claim, a physical reward goes to the shipping form; any other reward is ordered
 * through the use case. A successful order leads to My Rewards, a failed one shows one of two
 * error dialogs, and onClaimError closes the screen.
 */
package com.tortevo.mobile.rewards.claim.presenter

import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.usecases.observable.BaseObserver
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.claim.navigation.RewardClaimNavigation
import com.tortevo.mobile.rewards.claim.usecase.RewardClaimUseCase
import com.tortevo.mobile.rewards.claim.view.IRewardClaimView
import com.tortevo.mobile.rewards.claim.viewmodel.RewardClaimViewModel
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.model.RewardType

@ScreenScope
class RewardClaimPresenter(
    private val navigation: RewardClaimNavigation,
    private val reward: Reward,
    private val useCase: RewardClaimUseCase
) : BasePresenter<IRewardClaimView>(), RewardClaimActionsListener {

    override fun setView(view: IRewardClaimView?) {
        super.setView(view)
        // The flag is true only when isChainLevel is false, so both true and null give false;
        // setView(null) detaches the view without displaying anything.
        view?.displayData(RewardClaimViewModel(reward.name, reward.description, reward.isChainLevel == false))
    }

    override fun claim() {
        // Physical rewards are not ordered here: the return ends claim before any request is made.
        if (reward.type == RewardType.PHYSICAL) return navigation.goToShippingScreen(reward)
        useCase.claimReward(reward, object : BaseObserver<RewardOrder>() {
            override fun onData(data: RewardOrder) {
                navigation.goToMyRewardsScreen()
            }

            override fun onError(error: Throwable?) {
                // Only a TortevoException whose error cause equals "claimLimitReached" gets the
                // limit dialog. Any other error, including null or a different exception type,
                // gets the general one.
                if ((error as? TortevoException)?.tortevoError?.cause == CLAIM_LIMIT_REACHED) view?.showClaimLimitErrorDialog()
                else view?.showGeneralClaimError()
            }
        })
    }

    override fun onAvailableLocationsForClaimRewardClicked() {
        navigation.goToAvailableLocationsToClaim(reward.id)
    }

    override fun onClaimError() {
        navigation.goBack()
    }

    private companion object {
        const val CLAIM_LIMIT_REACHED = "claimLimitReached"
    }
}
