/*
 * Supplies the deals tabbed screen's dependencies. It builds a TabbedViewModel from a
 * DealsPagerAdapter, with tab text colors taken from the branding, and provides the analytics
 * events. It also binds DealsPagerAdapter, DealsTabView and DealsTabbedPresenter to their base
 * types PagerAdapter, BaseView and BasePresenter.
 */
package com.tortevo.mobile.deals.tabbed

import android.content.Context
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.tortevo.mobile.core.analytics.AnalyticsEvent
import com.tortevo.mobile.core.dynamic_branding.BrandingColorFactory
import com.tortevo.mobile.core.presentation.presenter.BasePresenter
import com.tortevo.mobile.core.presentation.view.BaseView
import com.tortevo.mobile.deals.tabbed.adapter.DealsPagerAdapter
import com.tortevo.mobile.deals.tabbed.presenter.DealsTabbedPresenter
import com.tortevo.mobile.deals.tabbed.view.DealsTabView
import com.tortevo.mobile.inject.modules.BaseActivityFeatureModule
import com.tortevo.mobile.tabbed.model.TabColorViewModel
import com.tortevo.mobile.tabbed.model.TabbedViewModel

/**
 * Dependency injector module for deals tabbed feature module.
 */
class DealsTabbedModule : BaseActivityFeatureModule<DealsTabbedActivity>() {

    /**
     * Factory for [TabbedViewModel].
     */
    fun viewModel(
            context: Context,
            fragmentManager: FragmentManager
    ): TabbedViewModel {
        // Apply current theme color styles to the tab names view.
        val actionbarTextColor = BrandingColorFactory.getActionbarTextDynamicColor(context)
        // Alpha 0x88 is 136 of 255, about 53% opacity. setAlphaComponent replaces only the alpha
        // and keeps the RGB, so unselected tab names show the action bar text color dimmed.
        val unselectedTabTextColor = ColorUtils.setAlphaComponent(actionbarTextColor, 0x88)
        val tabColorViewModel = TabColorViewModel(actionbarTextColor, unselectedTabTextColor)

        // The tabs are fixed rather than scrollable, and no page-change listener is attached.
        return TabbedViewModel(
                pagerAdapter = DealsPagerAdapter(context, fragmentManager),
                onPageChangeListener = null,
                withScrollableTabs = false,
                tabColorViewModel = tabColorViewModel
        )
    }

    /**
     * Each call returns a new two-element array. Both events share the first value "Deals" and
     * differ only in the tab name.
     */
    fun analyticsEvents(): Array<AnalyticsEvent> =
            arrayOf(
                    AnalyticsEvent("Deals", "Deals Tab"),
                    AnalyticsEvent("Deals", "My Saved Deals Tab")
            )

    /**
     * Deals list pager adapter.
     */
    fun pagerAdapter(pagerAdapter: DealsPagerAdapter): PagerAdapter = pagerAdapter

    /**
     * Tabbed deals view implementation.
     */
    fun baseView(dealsTabView: DealsTabView): BaseView<*> = dealsTabView

    /**
     * Deals tabbed container presenter.
     */
    fun dealsTabbedPresenter(dealsTabbedPresenter: DealsTabbedPresenter): BasePresenter<*> = dealsTabbedPresenter
}
