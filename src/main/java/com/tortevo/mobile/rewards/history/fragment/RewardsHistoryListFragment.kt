package com.tortevo.mobile.rewards.history.fragment

import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.rewards.history.fragment.navigation.RewardsHistoryListNavigation
import com.tortevo.mobile.rewards.history.fragment.presenter.RewardsHistoryListPresenter
import com.tortevo.mobile.rewards.history.fragment.view.RewardsHistoryListView
import com.tortevo.mobile.rewards.model.RewardHistoryItem
import dagger.android.support.AndroidSupportInjection

/** One month of the points history. */
class RewardsHistoryListFragment : BaseFragment2<RewardsHistoryListView, RewardsHistoryListPresenter>(), RewardsHistoryListNavigation {

    override fun injectMVPComponents() {
        AndroidSupportInjection.inject(this)
    }

    val historyArguments: RewardsHistoryArguments
        get() = requireArguments().getSerializable(EXTRA_ARGUMENTS) as RewardsHistoryArguments

    /**
     * The digital reward detail screen (DigitalRewardHistoryActivity) is not in the build yet, so it
     * is named here rather than imported; its createIntent puts the item under the same extra.
     */
    override fun goToDigitalRewardHistory(item: RewardHistoryItem) {
        startActivity(Intent().setClassName(requireContext(), DIGITAL_REWARD_HISTORY_ACTIVITY).putExtra("EXTRA_REWARD", item))
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"
        private const val DIGITAL_REWARD_HISTORY_ACTIVITY = "com.tortevo.mobile.rewards.history.details.digital.DigitalRewardHistoryActivity"

        fun newInstance(arguments: RewardsHistoryArguments): RewardsHistoryListFragment =
                RewardsHistoryListFragment().apply { setArguments(Bundle().apply { putSerializable(EXTRA_ARGUMENTS, arguments) }) }
    }
}
