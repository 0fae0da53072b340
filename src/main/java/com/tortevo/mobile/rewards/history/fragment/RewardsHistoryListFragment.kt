/*
 * One month page of the history: it reads its interval from its arguments bundle and opens the
 * digital reward screen for a chosen item. Its view and presenter come from the Android support
 * injector.
 */
package com.tortevo.mobile.rewards.history.fragment

import android.os.Bundle
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.rewards.history.details.digital.DigitalRewardHistoryActivity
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

    /**
     * Arguments are set only by newInstance; a fragment created any other way throws here, either
     * in requireArguments or in the cast.
     */
    val historyArguments: RewardsHistoryArguments
        get() = requireArguments().getSerializable(EXTRA_ARGUMENTS) as RewardsHistoryArguments

    override fun goToDigitalRewardHistory(item: RewardHistoryItem) {
        startActivity(DigitalRewardHistoryActivity.createIntent(requireContext(), item))
    }

    companion object {
        private const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        /**
         * The only path that stores the interval that historyArguments reads back.
         */
        fun newInstance(arguments: RewardsHistoryArguments): RewardsHistoryListFragment =
                RewardsHistoryListFragment().apply { setArguments(Bundle().apply { putSerializable(EXTRA_ARGUMENTS, arguments) }) }
    }
}
