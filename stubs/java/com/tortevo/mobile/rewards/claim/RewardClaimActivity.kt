// Stand-in until issue 6 ("Rewards 2 of 2") builds this screen: only the intent that the rewards tabs,
// catalogue, description and vouchers screens start it with. Delete this file when the real screen compiles.
package com.tortevo.mobile.rewards.claim

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.rewards.model.Reward

class RewardClaimActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_REWARD = "EXTRA_REWARD"

        fun createIntent(context: Context, reward: Reward): Intent =
                Intent(context, RewardClaimActivity::class.java).putExtra(EXTRA_REWARD, reward)
    }
}
