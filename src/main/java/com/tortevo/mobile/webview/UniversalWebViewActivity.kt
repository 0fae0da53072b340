/*
 * Shows a web page over the whole content area in a BaseWebViewFragment, titled with the screen
 * name taken from the intent.
 */
package com.tortevo.mobile.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** The app's web view screen: a page with the screen name as its title. */
class UniversalWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing screen name leaves the title null.
        title = intent.getStringExtra(EXTRA_SCREEN_NAME)
        // Only on first creation: after recreation the fragment manager brings the fragment back,
        // and adding another would stack a second page.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, BaseWebViewFragment.newInstance(intent.getStringExtra(EXTRA_URL)!!))
                    .commit()
        }
    }

    companion object {
        private const val EXTRA_URL = "EXTRA_URL"
        private const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"

        @JvmStatic
        fun createIntent(context: Context, url: String, screenName: String?): Intent =
                Intent(context, UniversalWebViewActivity::class.java).putExtra(EXTRA_URL, url).putExtra(EXTRA_SCREEN_NAME, screenName)
    }
}
