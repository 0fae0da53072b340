package com.tortevo.mobile.rewards.history.fragment.view

import com.tortevo.mobile.core.listeners.OnSelectedListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.rewards.R
import com.tortevo.mobile.rewards.databinding.RewardHistoryListItemBinding
import com.tortevo.mobile.rewards.history.fragment.viewmodel.RewardsHistoryListItemViewModel

/** A history row; the description shows only while the row is expanded. */
class RewardHistoryItemView :
        DataBindingView<RewardHistoryListItemBinding, RewardsHistoryListItemViewModel, OnSelectedListener>(R.layout.reward_history_list_item)
