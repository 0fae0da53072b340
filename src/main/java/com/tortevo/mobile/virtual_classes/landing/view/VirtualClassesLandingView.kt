/*
 * Sets up the landing screen's three horizontal lists: recently played, featured and programs. It
 * also switches between the content and a progress indicator. Each list gets its own adapter and a
 * ratio-based layout manager, and all three share one margin decoration. Only the recent list gets
 * the carousel helper. The two loading methods animate the content container and the progress view
 * in opposite directions.
 */
package com.tortevo.mobile.virtual_classes.landing.view

import android.view.View

import com.tortevo.mobile.core.extensions.animatedHide
import com.tortevo.mobile.core.extensions.animatedShow
import com.tortevo.mobile.core.presentation.adapter.decorations.HorizontalListMarginItemDecoration
import com.tortevo.mobile.core.presentation.adapter.helpers.CarouselShapHelper
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.inject.scopes.ScreenScope
import com.tortevo.mobile.virtual_classes.R
import com.tortevo.mobile.virtual_classes.common.view.IVirtualClassesLoadingView
import com.tortevo.mobile.virtual_classes.databinding.ActivityVirtualClassesLandingBinding
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesProgramBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesRatioLinearLayoutManager
import com.tortevo.mobile.virtual_classes.landing.adapter.VirtualClassesVideoBriefListAdapter
import com.tortevo.mobile.virtual_classes.landing.listener.IVirtualClassesLandingActionListener
import com.tortevo.mobile.virtual_classes.landing.viewmodel.VirtualClassesLandingViewModel

@ScreenScope
internal class VirtualClassesLandingView(
    private val recentAdapter: VirtualClassesVideoBriefListAdapter,
    private val featuredAdapter: VirtualClassesVideoBriefListAdapter,
    private val programsAdapter: VirtualClassesProgramBriefListAdapter
) : DataBindingView<ActivityVirtualClassesLandingBinding, VirtualClassesLandingViewModel, IVirtualClassesLandingActionListener>(
    R.layout.activity_virtual_classes_landing
), IVirtualClassesLoadingView {

    /**
     * Calls super first and then uses binding and viewContext. The three lists must be configured
     * here, before any adapter data is shown.
     */
    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)

        // A single decoration instance is added to all three lists, so changing its margins
        // affects every list at once.
        val lrMarginItemDecoration = HorizontalListMarginItemDecoration(viewContext, 16, 8)

        with(binding) {
            recentList.apply {
                adapter = recentAdapter
                // The layout manager sizes items from the space and width-to-height ratios. A
                // horizontal space ratio of 1f is passed here and for programs.
                layoutManager = VirtualClassesRatioLinearLayoutManager(viewContext, horizontalSpaceRatio = 1f, widthToHeightRatio = 0.4878049f)
                addItemDecoration(lrMarginItemDecoration)
                // Only this list is attached to the carousel helper; featured and programs scroll
                // without it.
                CarouselShapHelper().attachToRecyclerView(this)
            }

            featuredList.apply {
                adapter = featuredAdapter
                // The featured list is the only one given a horizontal space ratio below 1, at
                // 0.915f.
                layoutManager = VirtualClassesRatioLinearLayoutManager(viewContext, horizontalSpaceRatio = 0.915f, widthToHeightRatio = 0.53333336f)
                addItemDecoration(lrMarginItemDecoration)
            }

            programsList.apply {
                adapter = programsAdapter
                layoutManager = VirtualClassesRatioLinearLayoutManager(viewContext, horizontalSpaceRatio = 1f, widthToHeightRatio = 0.69512194f)
                addItemDecoration(lrMarginItemDecoration)
            }
        }
    }

    /**
     * Hides the content and shows the progress view, both with animation.
     */
    override fun showProgressView() {
        with(binding) {
            contentContainer.animatedHide()
            progress.animatedShow()
        }
    }

    /**
     * The exact reverse of showProgressView, so the two calls must be paired to keep the content
     * visible.
     */
    override fun hideProgressView() {
        with(binding) {
            contentContainer.animatedShow()
            progress.animatedHide()
        }
    }

}
