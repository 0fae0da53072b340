/*
 * Shows the terms of use in a WebView that fills the screen and loads the server base URL plus
 * "/terms"; other screens open it through the companion's createIntent.
 */
package com.tortevo.mobile.about.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoUrl

/** The app's terms of use, from the brand's server. */
class TermsUseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.terms_of_use)
        // The WebView is the whole content view, and loadUrl runs as soon as it is built, before
        // the view is attached.
        setContentView(WebView(this).apply { loadUrl(TortevoUrl.getBase() + TERMS_PATH) })
    }

    companion object {
        private const val TERMS_PATH = "/terms"

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, TermsUseActivity::class.java)
    }
}
