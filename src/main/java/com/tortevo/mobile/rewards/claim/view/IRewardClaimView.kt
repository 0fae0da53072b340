/*
 * Extends IDataView2 over RewardClaimViewModel with two error displays: a claim-limit dialog and a
 * general claim error.
 */
package com.tortevo.mobile.rewards.claim.view

import com.tortevo.mobile.core.presentation.view.IDataView2
import com.tortevo.mobile.rewards.claim.viewmodel.RewardClaimViewModel

interface IRewardClaimView : IDataView2<RewardClaimViewModel> {
    fun showClaimLimitErrorDialog()
    fun showGeneralClaimError()
}
