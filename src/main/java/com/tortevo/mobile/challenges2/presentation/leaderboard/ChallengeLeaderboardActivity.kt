/*
 * Hosts the leaderboard screen. Its MVP view and presenter are injected through AndroidInjection,
 * and the challenge travels as a parcelable intent extra. The activity itself serves as the
 * navigation that opens the social feed. createIntent starts the activity with that extra set.
 */
package com.tortevo.mobile.challenges2.presentation.leaderboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.leaderboard.navigation.ChallengeLeaderboardNavigation
import com.tortevo.mobile.challenges2.presentation.leaderboard.presenter.ChallengeLeaderboardPresenter
import com.tortevo.mobile.challenges2.presentation.leaderboard.view.ChallengeLeaderboardView
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/** A challenge's participants ranked, below the user's own standing. */
class ChallengeLeaderboardActivity : MVPActivityBase2<ChallengeLeaderboardView, ChallengeLeaderboardPresenter>(),
    ChallengeLeaderboardNavigation {

    /**
     * This is read from the intent on every access. The !! throws when EXTRA_CHALLENGE is missing,
     * and the injector reads this value, so the extra must be present before injection.
     */
    val challenge: Challenge get() = intent.getParcelableExtra(EXTRA_CHALLENGE)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        title = challenge.name
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun goToSocialFeed() {
        startActivity(SocialFeedActivity.createIntent(this))
    }

    companion object {
        const val EXTRA_CHALLENGE = "challenge"

        /**
         * This is the only place shown that sets EXTRA_CHALLENGE, which challenge requires.
         */
        fun createIntent(context: Context, challenge: Challenge): Intent =
            Intent(context, ChallengeLeaderboardActivity::class.java).putExtra(EXTRA_CHALLENGE, challenge)
    }
}
