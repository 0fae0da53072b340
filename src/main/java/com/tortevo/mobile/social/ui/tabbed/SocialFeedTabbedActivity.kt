package com.tortevo.mobile.social.ui.tabbed

import android.content.Context
import android.content.Intent
import com.tortevo.mobile.challenges2.presentation.social_feed.SocialFeedActivity

/** The full social feed that the widget's "see all" opens: the user's own feed (this app has no source for the club feed). */
class SocialFeedTabbedActivity : SocialFeedActivity() {

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SocialFeedTabbedActivity::class.java)
    }
}
