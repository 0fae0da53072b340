/*
 * Hosts the joined challenge screen. The challenge arrives as a parcelable intent extra and is
 * unpacked on first creation. It is then handed to the overview, participants, description and
 * rules fragments, while the reward fragment is created without it. The activity also acts as the
 * screen's navigation target: it either swaps itself for the details screen or simply finishes.
 */
package com.tortevo.mobile.challenges2.presentation.joined_challenge

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle

import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.fragments.description.ChallengeDescriptionFragment
import com.tortevo.mobile.challenges2.presentation.fragments.overview.ChallengeOverviewFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rewards.ChallengeRewardFragment
import com.tortevo.mobile.challenges2.presentation.fragments.rules.ChallengeRulesFragment
import com.tortevo.mobile.challenges2.presentation.fragments.participants.ChallengeParticipantsFragment
import com.tortevo.mobile.challenges2.presentation.joined_challenge.navigation.JoinedChallengeNavigation
import com.tortevo.mobile.challenges2.presentation.joined_challenge.presenter.JoinedChallengePresenter
import com.tortevo.mobile.challenges2.presentation.joined_challenge.view.JoinedChallengeView
import com.tortevo.mobile.core.extensions.setStatusBarTranslucent
import com.tortevo.mobile.core.extensions.setSystemBarsColors
import com.tortevo.mobile.core.ui.MVPActivityBase2

import dagger.android.AndroidInjection

class JoinedChallengeActivity : MVPActivityBase2<JoinedChallengeView, JoinedChallengePresenter>(),
        JoinedChallengeNavigation {

    companion object {

        /**
         * Key shared with JoinedChallengeModule, which reads the same extra to provide the
         * Challenge for injection.
         */
        const val EXTRA_CHALLENGE = "challenge"

        fun createIntent(
                context: Context,
                challenge: Challenge
        ): Intent = Intent(context, JoinedChallengeActivity::class.java)
                    .putExtra(EXTRA_CHALLENGE, challenge)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already in place when the base class runs
        // its creation logic.
        isAutomaticallyToolbarSetup = false
        super.onCreate(savedInstanceState)
        setStatusBarTranslucent()
        setSystemBarsColors(color = Color.WHITE)
        // Fragments are added only on first creation; after recreation the fragment manager
        // restores them itself, and replacing them again would discard those restored instances.
        if (savedInstanceState == null) {
            // Both non-null assertions throw if the extras or the challenge are absent, so the
            // screen must be started with an intent built by createIntent.
            val challenge = intent.extras!!.getParcelable<Challenge>(EXTRA_CHALLENGE)!!
            supportFragmentManager.beginTransaction().replace(R.id.overview, ChallengeOverviewFragment.newInstance(challenge))
                .replace(R.id.participants, ChallengeParticipantsFragment.newInstance(challenge))
                .replace(R.id.description_block, ChallengeDescriptionFragment.newInstance(challenge))
                .replace(R.id.rules_block, ChallengeRulesFragment.newInstance(challenge))
                .replace(R.id.reward_block, ChallengeRewardFragment.newInstance()).commit()
        }
    }

    /**
     * Finishing right after starting the details screen keeps this screen off the back stack, so
     * back from details does not return here.
     */
    override fun goToChallengeDetails(challenge: Challenge) {
        startActivity(ChallengeDetailsActivity.createIntent(this, challenge))
        finish()
    }

    override fun goBack() {
        finish()
    }
}
