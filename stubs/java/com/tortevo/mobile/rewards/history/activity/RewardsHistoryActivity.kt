// Stand-in until issue 6 ("Rewards 2 of 2") builds this screen: only the intent that the rewards tabs,
// catalogue, description and vouchers screens start it with. Delete this file when the real screen compiles.
package com.tortevo.mobile.rewards.history.activity

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

class RewardsHistoryActivity : AppCompatActivity() {
    companion object {
        fun createIntent(context: Context): Intent = Intent(context, RewardsHistoryActivity::class.java)
    }
}
