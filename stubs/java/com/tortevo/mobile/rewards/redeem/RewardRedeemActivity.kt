// Stand-in until issue 6 ("Rewards 2 of 2") builds this screen: only the intent that the rewards tabs,
// catalogue, description and vouchers screens start it with. Delete this file when the real screen compiles.
package com.tortevo.mobile.rewards.redeem

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.rewards.model.RewardOrder

class RewardRedeemActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_REWARD_ORDER = "EXTRA_REWARD_ORDER"

        fun createIntent(context: Context, rewardOrder: RewardOrder): Intent =
                Intent(context, RewardRedeemActivity::class.java).putExtra(EXTRA_REWARD_ORDER, rewardOrder)
    }
}
