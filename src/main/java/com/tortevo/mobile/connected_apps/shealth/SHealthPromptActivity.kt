/*
 * Shows a single padded text screen with the Samsung Health prompt. Callers start it through
 * createIntent, which carries the caller's from value as an extra.
 */
package com.tortevo.mobile.connected_apps.shealth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R

/** Tells the user that Samsung Health is managed in its own app on the phone. */
class SHealthPromptActivity : AppCompatActivity() {

    companion object {
        const val ARG_FROM = "ARG_FROM"

        fun createIntent(context: Context, from: String?) = Intent(context, SHealthPromptActivity::class.java).putExtra(ARG_FROM, from)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            // Padding is 48 on every side, in raw pixels, since setPadding takes pixels.
            setPadding(48, 48, 48, 48)
            setText(R.string.samsung_health_prompt)
        })
    }
}
