/*
 * Shows the support request screen: its title comes from a string resource, and the whole content
 * is one padded TextView built in code with the description text.
 */
package com.tortevo.mobile.support.feedbacktopics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R

/** The support screen the widget's "request support" opens: how to reach the club's staff. */
class SupportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.support_request)
        setContentView(TextView(this).apply {
            // setPadding takes pixels, so the 48 is not scaled by screen density.
            setPadding(48, 48, 48, 48)
            setText(R.string.support_request_description)
        })
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(context, SupportActivity::class.java)
    }
}
