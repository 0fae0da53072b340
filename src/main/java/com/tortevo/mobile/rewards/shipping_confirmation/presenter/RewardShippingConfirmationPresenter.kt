/*
 * Runs the reward shipping confirmation screen. When a view is attached, it hands the injected
 * shipping information to the data adapter for display. On a claim, it sends the same information
 * to the use case, and the observer reports the result to the view. A success is shown as a
 * success message. A field-validation error is shown as a message built by the use case. Any other
 * error is shown as a generic failure. The remaining actions only delegate to navigation: another
 * reward, the rewards history, or going back.
 */
package com.tortevo.mobile.rewards.shipping_confirmation.presenter

import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.presenter.BaseProgressObserver2
import com.tortevo.mobile.core.presentation.view.Progressing
import com.tortevo.mobile.core.presentation.view.impl.NetworkingErrorView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.model.RewardShippingInformation
import com.tortevo.mobile.rewards.shipping_confirmation.adapter.RewardShippingConfirmationDataAdapter
import com.tortevo.mobile.rewards.shipping_confirmation.adapter.RewardShippingConfirmationDataAdapterArguments
import com.tortevo.mobile.rewards.shipping_confirmation.navigation.RewardShippingConfirmationNavigation
import com.tortevo.mobile.rewards.shipping_confirmation.usecase.IRewardShippingConfirmationUseCase
import com.tortevo.mobile.rewards.shipping_confirmation.usecase.PhysicalRewardClaimException
import com.tortevo.mobile.rewards.shipping_confirmation.view.IRewardShippingConfirmationView

@ScreenScope
class RewardShippingConfirmationPresenter constructor(
    private val navigation: RewardShippingConfirmationNavigation,
    private val useCase: IRewardShippingConfirmationUseCase,
    private val shippingInformation: RewardShippingInformation,
    private val progressView : Progressing,
    private val errorView : NetworkingErrorView,
    private val dataAdapter: RewardShippingConfirmationDataAdapter
) :BasePresenter<IRewardShippingConfirmationView>(), RewardShippingConfirmationActionsListener
{
    // The data is set after super.setView, so it is supplied again each time a view is attached,
    // including when setView is called with null.
    override fun setView(view: IRewardShippingConfirmationView?) {
        super.setView(view)
        dataAdapter.setData(RewardShippingConfirmationDataAdapterArguments(shippingInformation))
    }

    override fun claimReward() {
        // Each override calls super first, so the base observer's own handling with progressView
        // and errorView runs before the screen-specific message.
        useCase.claimPhysicalReward(shippingInformation, object : BaseProgressObserver2<Boolean>(progressView, errorView, null) {
            override fun onData(data : Boolean?) {
                super.onData(data)
                // The Boolean value is not inspected, so any data callback leads to the success
                // message.
                getView().showSuccessClaimMessage()
            }

            override fun onError(error: Throwable?) {
                super.onError(error)
                // A field message is shown only for a PhysicalRewardClaimException with at least
                // one field name; an empty list or any other error gives the generic failure.
                if (error is PhysicalRewardClaimException && error.invalidFields.isNotEmpty()) {
                    getView().showInvalidFieldMessage(useCase.getErrorMessageForInvalidFields(error.invalidFields))
                } else {
                    getView().showFailedClaimErrorMessage()
                }
            }
        })
    }

    override fun selectAnotherReward() {
        navigation.goToRewardsScreen()
    }

    override fun onRewardClaimFinished() {
        navigation.goToRewardsHistoryScreen()
    }

    override fun fixInvalidFields() {
        navigation.goBack()
    }
}
