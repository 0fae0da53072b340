/*
 * Shows a horizontal, snapping list of challenge items with a "see all" control, and switches
 * between that list and a separate states view based on the view model. initViewComponents sets up
 * the RecyclerView and its adapter once. After that, each displayData call only toggles
 * visibility. showLockedState works on its own and changes nothing but the end icon of the join
 * text. The lock drawable is built lazily on the first locked call, so viewContext must be usable
 * by then.
 */
package com.tortevo.mobile.challenges.widget.new_challenges.view

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper

import com.tortevo.mobile.R
import com.tortevo.mobile.challenges.widget.new_challenges.adapter.NewChallengesWidgetAdapter
import com.tortevo.mobile.challenges.widget.new_challenges.presenter.NewChallengesWidgetPresenter
import com.tortevo.mobile.challenges.widget.new_challenges.viewmodel.NewChallengesWidgetViewModel
import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.adapter.decorations.HorizontalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.core.util.AnimationUtils
import com.tortevo.mobile.databinding.WidgetNewChallengesBinding
import com.tortevo.mobile.inject.scopes.ScreenScope

@ScreenScope
class NewChallengesWidgetView(
    private val challengeWidgetAdapter: NewChallengesWidgetAdapter,
) : DataBindingView<WidgetNewChallengesBinding, NewChallengesWidgetViewModel, NewChallengesWidgetPresenter>(
    R.layout.widget_new_challenges), INewChallengesWidgetView {

    /**
     * Built on first access, so viewContext is read only when a lock icon is first needed.
     * mutate() gives this drawable its own state, so tinting it dark gray does not recolor other
     * users of the same resource. If getDrawable returns null, the property stays null and
     * showLockedState shows no icon.
     */
    private val icLock: Drawable? by lazy {
        val lockIconColor = ContextCompat.getColor(viewContext, R.color.dark_gray)
        viewContext.getDrawable(R.drawable.ic_widget_locked)?.mutate()?.apply {
            setTint(lockIconColor)
        }
    }

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        with(binding.challengesList) {
            adapter = challengeWidgetAdapter
            // With clipping off, items can scroll into the list's padding instead of being cut at
            // its edge.
            clipToPadding = false
            layoutManager = LinearLayoutManager(viewContext, LinearLayoutManager.HORIZONTAL, false)
            itemAnimator = DefaultItemAnimator()
            // The decoration gets 16 and MARGIN_BETWEEN_ITEMS as given. Their units and sides are
            // set by HorizontalListMarginItemDecoration.
            addItemDecoration(
                HorizontalListMarginItemDecoration(
                    viewContext,
                    16,
                    MARGIN_BETWEEN_ITEMS
                )
            )
        }
        // After a fling, the snap helper settles the list so that the item nearest the center
        // lines up with the list's center.
        LinearSnapHelper().attachToRecyclerView(binding.challengesList)
    }

    /**
     * additionalStatesView is shown exactly when the content is not, so only one of the two areas
     * is visible. When hidden, seeAll becomes INVISIBLE instead of GONE, so it keeps its layout
     * space and the surrounding views do not shift.
     */
    override fun displayData(data: NewChallengesWidgetViewModel) {
        super.displayData(data)
        if (data.isContentVisible) {
            binding.apply {
                challengesList.animatedShow()
                seeAll.animatedShow()
                additionalStatesView.setGone()
            }
        } else {
            binding.apply {
                challengesList.animatedHide()
                AnimationUtils.setAnimatedVisibility(seeAll, View.INVISIBLE)
                additionalStatesView.setVisible()
            }
        }
    }

    override fun showLockedState(isLocked: Boolean) {
        // The icon goes in the relative end slot, which follows the layout direction (right in
        // LTR, left in RTL). Passing null for that slot removes an icon set earlier, so calls with
        // true and false can alternate freely.
        binding.joinChallengeText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (isLocked) icLock else null, null)
    }

    companion object {
        /**
         * The spacing passed to the list decoration as its second size value.
         */
        private const val MARGIN_BETWEEN_ITEMS = 8
    }
}
