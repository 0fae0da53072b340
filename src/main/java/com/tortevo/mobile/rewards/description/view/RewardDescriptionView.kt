/*
 * Binds the reward_description layout to a RewardDescriptionViewModel and
 * RewardDescriptionActionsListener through DataBindingView. It adds no members of its own, and its
 * ScreenScope annotation ties its lifetime to the screen.
 */
package com.tortevo.mobile.rewards.description.view

import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardDescriptionBinding
import com.tortevo.mobile.rewards.description.presenter.RewardDescriptionActionsListener
import com.tortevo.mobile.rewards.description.viewmodel.RewardDescriptionViewModel

@ScreenScope
class RewardDescriptionView :
        DataBindingView<RewardDescriptionBinding, RewardDescriptionViewModel, RewardDescriptionActionsListener>(R.layout.reward_description),
        IRewardDescriptionView
