package com.tortevo.mobile.challenges2.presentation.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.navigation.ChallengeDetailsNavigation
import com.tortevo.mobile.challenges2.presentation.details.presenter.ChallengeDetailsPresenter
import com.tortevo.mobile.challenges2.presentation.details.view.ChallengeDetailsView
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import dagger.android.AndroidInjection

/** A challenge not joined yet: the user joins it here, after the onboarding steps it needs. */
class ChallengeDetailsActivity : MVPActivityBase2<ChallengeDetailsView, ChallengeDetailsPresenter>(), ChallengeDetailsNavigation {

    val shadowActivityResult = ShadowActivityResult(this)

    val challenge: Challenge get() = intent.getParcelableExtra(EXTRA_CHALLENGE)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Opened by id (the social feed's links), a joined challenge shows on its joined screen.
        if (intent.hasExtra(EXTRA_CHALLENGE_ID) && challenge.isJoined) return goToJoinedChallengeDetails(challenge)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        title = challenge.name
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (!shadowActivityResult.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        viewMVP.actionsListener.onBackPressed()
    }

    override fun goBack() {
        finish()
    }

    /** The joined screen replaces this one, so back from it does not return here. */
    override fun goToJoinedChallengeDetails(challenge: Challenge) {
        startActivity(JoinedChallengeActivity.createIntent(this, challenge))
        finish()
    }

    companion object {
        const val EXTRA_CHALLENGE = "challenge"

        fun createIntent(context: Context, challenge: Challenge): Intent =
            Intent(context, ChallengeDetailsActivity::class.java).putExtra(EXTRA_CHALLENGE, challenge)

        const val EXTRA_CHALLENGE_ID = "challenge_id"

        /** By id (the social feed's links): the injector loads the challenge before the screen is built. */
        fun createIntent(context: Context, id: Long): Intent =
            Intent(context, ChallengeDetailsActivity::class.java).putExtra(EXTRA_CHALLENGE_ID, id)
    }
}
