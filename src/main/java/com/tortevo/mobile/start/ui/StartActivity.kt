/*
 * Decides at launch whether to skip the start screen. With stored credentials the dashboard
 * replaces the whole task; otherwise the start layout shows, and its buttons appear at once or
 * after a one-second delay, as the intent asks.
 */
package com.tortevo.mobile.start.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.tortevo.mobile.R
import com.tortevo.mobile.core.TortevoApplication

/**
 * The launcher: a stored user goes on to the dashboard; anyone else sees the start screen with its
 * sign-in button.
 */
class StartActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a non-null credentials object counts as signed in; the clear-task flags keep the
        // start screen out of the back stack.
        if (TortevoApplication.getComponent().userCredentialsUseCase().userCredentials != null) {
            startActivity(TortevoApplication.getComponent().intentsFactory().dashboardIntent(false)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            // Finishing and returning before setContentView means no start layout is ever built
            // for a signed-in user.
            finish()
            return
        }
        setContentView(R.layout.activity_start)
        val buttonsBlock = ActivityCompat.requireViewById<View>(this, R.id.buttons_block)
        // Without the extra, the block is hidden for BUTTONS_BLOCK_DELAY_MS (1000 ms) and then
        // shown.
        if (!intent.getBooleanExtra(EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY, false)) {
            buttonsBlock.visibility = View.INVISIBLE
            buttonsBlock.postDelayed({ buttonsBlock.visibility = View.VISIBLE }, BUTTONS_BLOCK_DELAY_MS)
        }
        ActivityCompat.requireViewById<View>(this, R.id.sign_in).setOnClickListener {
            startActivity(TortevoApplication.getComponent().intentsFactory().loginIntent())
        }
    }

    companion object {
        private const val EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY = "show_buttons_block_immediately"
        private const val BUTTONS_BLOCK_DELAY_MS = 1000L

        /** asRoot makes the start screen the root of a new task. */
        @JvmStatic
        fun createIntent(context: Context, showButtonsBlockImmediately: Boolean, asRoot: Boolean): Intent {
            val intent = Intent(context, StartActivity::class.java)
                    .putExtra(EXTRA_SHOW_BUTTONS_BLOCK_IMMEDIATELY, showButtonsBlockImmediately)
            // Without asRoot, the start screen joins the caller's task.
            if (asRoot) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
    }
}
