/*
 * Once a view is attached, hands the challenge to the overview data adapter, which was built with
 * that same view. The challenge never changes after construction.
 */
package com.tortevo.mobile.challenges2.presentation.fragments.overview.presenter

import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.fragments.overview.adapter.ChallengeOverviewDataAdapter
import com.tortevo.mobile.challenges2.presentation.fragments.overview.view.ChallengeOverviewView
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class ChallengeOverviewPresenter(
    private val challenge: Challenge,
    private val dataAdapter: ChallengeOverviewDataAdapter,
) : BasePresenter<ChallengeOverviewView>() {

    /**
     * Every attach calls setData again, so a recreated view is filled in again.
     */
    override fun setView(view: ChallengeOverviewView) {
        super.setView(view)
        dataAdapter.setData(challenge)
    }
}
