// Stand-in until issue 6 ("Rewards 2 of 2") builds this screen: only the intent that the rewards tabs,
// catalogue, description and vouchers screens start it with. Delete this file when the real screen compiles.
package com.tortevo.mobile.rewards.vouchers.order_confirmed

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.rewards.model.RewardOrder

class RewardOrderConfirmedActivity : AppCompatActivity() {
    companion object {
        const val EXTRA_REWARD = "EXTRA_REWARD"
        const val EXTRA_FROM_LIST = "EXTRA_FROM_LIST"

        fun createIntent(context: Context, rewardOrder: RewardOrder, fromList: Boolean): Intent =
                Intent(context, RewardOrderConfirmedActivity::class.java).putExtra(EXTRA_REWARD, rewardOrder).putExtra(EXTRA_FROM_LIST, fromList)
    }
}
