/*
 * Reads the ranking through GymRankingWidgetUseCase.cachedRanking, using the app component's
 * ObjectMapper, instead of making a new request. It builds the whole screen as one padded
 * TextView. createIntent is the entry point and carries the tab name as an extra.
 */
package com.tortevo.mobile.activity.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.widgets.gym_ranking.usecase.GymRankingWidgetUseCase
import com.tortevo.mobile.core.TortevoApplication

/**
 * The activity home screen in its plainest form: it lists the home club's leaders from the ranking
 * the activity widgets last loaded; the "gymRanking" tab titles it so.
 */
class ActivityHomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tab = intent.getStringExtra(EXTRA_TAB)
        // When the extra is missing it is null, which selects the generic activity title.
        setTitle(if (tab == TAB_GYM_RANKING) R.string.gym_ranking else R.string.activity)
        val ranking = GymRankingWidgetUseCase.cachedRanking(this, TortevoApplication.getComponent().objectMapper()).get()
        setContentView(TextView(this).apply {
            id = R.id.leader_board
            // 48 pixels on each side, not dp.
            setPadding(48, 48, 48, 48)
            // Each entry becomes one line. For example, position 2, name N and 5 points gives "2.
            // N: " followed by the D_points plural text for 5. A null ranking, or an empty leader
            // list that joins to "" and is then dropped by takeIf, shows no_data_yet.
            text = ranking?.leaderBoard?.joinToString("\n") {
                "${it.position}. ${it.name}: " + resources.getQuantityString(R.plurals.D_points, it.points, it.points)
            }?.takeIf { it.isNotEmpty() } ?: getString(R.string.no_data_yet)
        })
    }

    companion object {
        const val EXTRA_TAB = "EXTRA_TAB"
        const val TAB_GYM_RANKING = "gymRanking"

        fun createIntent(context: Context, tab: String): Intent =
                Intent(context, ActivityHomeActivity::class.java).putExtra(EXTRA_TAB, tab)
    }
}
