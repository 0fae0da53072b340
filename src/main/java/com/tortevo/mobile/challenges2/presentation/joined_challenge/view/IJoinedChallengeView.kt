/*
 * What the joined-challenge presenter drives besides showing its view model: the leave button's
 * visibility, the selected tab and the leave confirmation dialog.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge.view

import com.tortevo.mobile.challenges2.presentation.joined_challenge.viewmodel.JoinedChallengeViewModel
import com.tortevo.mobile.core.presentation.view.IDataView2

interface IJoinedChallengeView : IDataView2<JoinedChallengeViewModel> {
    fun setLeaveChallengeButtonVisibility(isVisible: Boolean)

    fun setProgressTabSelected()

    fun setInfoTabSelected()

    fun showLeaveChallengeConfirmDialog()
}
