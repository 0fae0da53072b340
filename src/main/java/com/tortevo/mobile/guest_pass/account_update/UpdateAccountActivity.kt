package com.tortevo.mobile.guest_pass.account_update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.R

/** Where a club's prospect goes to turn their account into a member's: the club does it, so the screen says whom to ask. */
class UpdateAccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.update_account)
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.please_contact_your_fitness_facility)
        })
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, UpdateAccountActivity::class.java)
    }
}
