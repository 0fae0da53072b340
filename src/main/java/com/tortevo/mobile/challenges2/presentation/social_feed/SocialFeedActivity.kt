/*
 * Hosts the personal feed as an MVP activity injected through AndroidInjection. It also acts as
 * the feed's navigation: opening a challenge starts the details screen from the intent that
 * intentsFactory builds for that challenge id.
 */
package com.tortevo.mobile.challenges2.presentation.social_feed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.presentation.social_feed.navigation.SocialFeedNavigation
import com.tortevo.mobile.challenges2.presentation.social_feed.presenter.SocialFeedPresenter
import com.tortevo.mobile.challenges2.presentation.social_feed.view.SocialFeedView
import com.tortevo.mobile.core.ui.ActionBarUtils
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.ITortevoIntentsFactory
import dagger.android.AndroidInjection

/** The signed-in user's own activities, grouped by day. */
open class SocialFeedActivity : MVPActivityBase2<SocialFeedView, SocialFeedPresenter>(), SocialFeedNavigation {

    /**
     * SocialFeedActivityInjector sets this directly. Calling openChallengeDetails before injection
     * throws UninitializedPropertyAccessException.
     */
    lateinit var intentsFactory: ITortevoIntentsFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActionBarUtils.displayHomeAsUpButton(supportActionBar)
        setTitle(R.string.social_my_feed)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun openChallengeDetails(challengeId: Long) {
        // The id comes from the presenter, which forwards the one the feed reported.
        startActivity(intentsFactory.challengeDetailsIntent(challengeId))
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, SocialFeedActivity::class.java)
    }
}
