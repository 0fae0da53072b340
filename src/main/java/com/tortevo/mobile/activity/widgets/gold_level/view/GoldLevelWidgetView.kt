/*
 * Renders the gold-level widget from the widget_gold_level layout through data binding. On setup
 * it fills the recommended-level label from two string resources. The presenter's showLockedState
 * calls then decide whether a tinted lock icon sits at the end of the recommendation text. The
 * icon is built lazily on first use, so viewContext only has to be ready by then.
 */
package com.tortevo.mobile.activity.widgets.gold_level.view

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.tortevo.mobile.activity.R
import com.tortevo.mobile.activity.databinding.WidgetGoldLevelBinding
import com.tortevo.mobile.activity.widgets.gold_level.presenter.GoldLevelWidgetActionsListener
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class GoldLevelWidgetView : DataBindingView<WidgetGoldLevelBinding, Any, GoldLevelWidgetActionsListener>(R.layout.widget_gold_level), IGoldLevelWidgetView {

    /**
     * mutate() gives this drawable its own state, so tinting it dark gray leaves other users of
     * the same resource unchanged. If the resource can't be loaded the value is null and no icon
     * shows.
     */
    private val icLock: Drawable? by lazy {
        val onSurfaceColor = ContextCompat.getColor(
            viewContext,
            R.color.dark_gray
        )
        viewContext.getDrawable(R.drawable.ic_widget_locked)?.mutate()?.also {
            it.setTint(onSurfaceColor)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        binding.recommendedLevel.let {
            // With resources "Level" and "Gold" this reads "Level 4: Gold". The number 4 is fixed
            // in code, not taken from data.
            it.text = "${getString(R.string.level)} 4: ${getString(R.string.gold)}"
        }
    }

    override fun showLockedState(isLocked: Boolean) {
        binding.whoRecommendation.let {
            // The relative variant puts the third argument at the end side: right in left-to-right
            // layouts, left in right-to-left ones. Passing null there removes the icon.
            it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                when {
                    isLocked -> icLock
                    else -> null
                },
                null
            )
        }
    }
}
