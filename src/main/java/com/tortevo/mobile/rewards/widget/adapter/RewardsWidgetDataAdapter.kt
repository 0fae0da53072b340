/*
 * Maps presenter state to the widget's view model. It shows the intro until the intro has been
 * processed, and after that shows either a progress indicator or the points text.
 */
package com.tortevo.mobile.rewards.widget.adapter

import android.content.Context

import com.tortevo.mobile.core.dashboard3.intro.adapter.Dashboard3IntroAdapter
import com.tortevo.mobile.core.extensions.orZero
import com.tortevo.mobile.core.presentation.adapter.Adapter
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.rewards.widget.view.RewardsWidgetView
import com.tortevo.mobile.rewards.widget.viewmodel.RewardsWidgetViewModel

import javax.inject.Provider

@ScreenScope
class RewardsWidgetDataAdapter(view: RewardsWidgetView,
                               private val introDataAdapterProvider: Provider<Dashboard3IntroAdapter>,
                               private val context: Context):
        Adapter<RewardsWidgetDataAdapterArguments, RewardsWidgetViewModel>(view){

    override fun getViewModel(data: RewardsWidgetDataAdapterArguments): RewardsWidgetViewModel {
        // Each unprocessed call fetches an intro adapter from the provider and builds its view
        // model with the stored context.
        if (!data.introWasProcessed) {
            return RewardsWidgetViewModel(
                showIntroTooltip = true,
                introViewModel = introDataAdapterProvider.get().getViewModel(context))
        } else {
            // The spinner shows only while loading with no points known. With points = 5 and
            // loading, the view shows "5" rather than progress. With points = null and not
            // loading, null passes through orZero before formatting.
            val isDataLoading = data.isDataLoading && data.points == null
            return RewardsWidgetViewModel(
                    showRewardsPoints = !isDataLoading,
                    showProgress = isDataLoading,
                    points = data.points.orZero().toString())
        }
    }

}
