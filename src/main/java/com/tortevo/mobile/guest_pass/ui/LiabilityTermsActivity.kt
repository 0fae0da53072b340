/*
 * Shows a web page full-screen in a WebView built in code, with the URL passed in through
 * createIntent.
 */
package com.tortevo.mobile.guest_pass.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity

/** The club's liability terms for guests, shown from the page at the given URL. */
class LiabilityTermsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the extra, an empty URL is loaded instead of failing.
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty()) })
    }

    companion object {
        /**
         * The key is private, so only createIntent puts the URL.
         */
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, LiabilityTermsActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
