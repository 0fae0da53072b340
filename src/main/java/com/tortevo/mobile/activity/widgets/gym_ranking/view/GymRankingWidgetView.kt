/*
 * Inflates widget_gym_ranking through data binding for the gym ranking widget, and marks the title
 * with a tinted lock icon when the widget is locked.
 */
package com.tortevo.mobile.activity.widgets.gym_ranking.view

import androidx.core.content.ContextCompat
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.databinding.WidgetGymRankingBinding
import com.tortevo.mobile.activity.widgets.gym_ranking.listeners.GymRankingWidgetActionsListener
import com.tortevo.mobile.activity.widgets.gym_ranking.viewmodel.GymRankingWidgetViewModel
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GymRankingWidgetView : DataBindingView<WidgetGymRankingBinding, GymRankingWidgetViewModel, GymRankingWidgetActionsListener>(R.layout.widget_gym_ranking), IGymRankingWidgetView {

    /**
     * Made once on first use. mutate gives this drawable its own state, so the tint does not
     * spread to other users of the icon; a null drawable means no icon.
     */
    private val icLock by lazy {
        viewContext.getDrawable(R.drawable.ic_widget_locked)?.mutate()?.apply {
            setTint(ContextCompat.getColor(viewContext, R.color.dark_gray))
        }
    }

    override fun showLockedState(isLocked: Boolean) {
        binding.gymRankingTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (isLocked) icLock else null, null)
    }
}
