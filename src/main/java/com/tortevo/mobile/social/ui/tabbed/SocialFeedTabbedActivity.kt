package com.tortevo.mobile.social.ui.tabbed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.social.R

/** The full social feed that the widget's "see all" opens. */
class SocialFeedTabbedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.social_feed)
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.social_club_feed_description)
        })
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SocialFeedTabbedActivity::class.java)
    }
}
