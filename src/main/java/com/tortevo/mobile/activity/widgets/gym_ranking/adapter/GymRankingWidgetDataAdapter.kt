/*
 * Chooses the gym ranking widget's view model from the loading flag and the held ranking. The
 * three cases are checked in order, so a ranking with a position wins over loading.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.adapter

import android.content.Context
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.widgets.gym_ranking.view.GymRankingWidgetView
import com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel
import com.tortevo.mobile.core.presentation.adapter.Adapter

/** A held ranking is shown even while a fresh one loads; without one, loading shows progress, else "no data yet". */
class GymRankingWidgetDataAdapter(view: GymRankingWidgetView, private val context: Context)
    : Adapter<GymRankingWidgetDataAdapterArguments, GymRankingWidgetViewModel>(view) {

    override fun getViewModel(data: GymRankingWidgetDataAdapterArguments): GymRankingWidgetViewModel {
        val ranking = data.ranking
        return when {
            // A ranking whose position is null counts as none. Example: position 4 of 120 members
            // with 350 points fills the position string with 4 and 120 and picks the plural form
            // for 350.
            ranking?.position != null -> GymRankingWidgetViewModel(
                    isContentVisible = true,
                    positionText = context.getString(R.string.gym_ranking_position, ranking.position, ranking.membersCount),
                    pointsText = context.resources.getQuantityString(R.plurals.D_points, ranking.points, ranking.points))
            data.isDataLoading -> GymRankingWidgetViewModel(isProgressVisible = true)
            else -> GymRankingWidgetViewModel(positionText = context.getString(R.string.no_data_yet))
        }
    }
}
