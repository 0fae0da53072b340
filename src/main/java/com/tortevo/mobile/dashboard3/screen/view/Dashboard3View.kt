/*
 * Keeps the last tab list, the selected index and the set of badged indices, and redraws every tab
 * label from these three in updateTabs whenever one changes. displayData rebuilds one TextView per
 * tab in order, so tab children stay index-aligned with tabs. setTabSelected then swaps the widget
 * fragments through showWidgets. Selection starts at -1, so no widgets appear until setTabSelected
 * gets a valid index.
 */
package com.tortevo.mobile.dashboard3.screen.view

import android.graphics.Typeface
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.dashboard3.WidgetsFactory
import com.tortevo.mobile.dashboard3.screen.listeners.IDashboard3ActionsListener
import com.tortevo.mobile.dashboard3.screen.viewmodel.Dashboard3TabViewModel
import com.tortevo.mobile.databinding.ViewDashboard3Binding

/**
 * The dashboard's tabs and the selected tab's widgets. WidgetsFactory picks each feature's widget;
 * a full-width one (span 2) takes a row, the others share a row two by two.
 */
class Dashboard3View : DataBindingView<ViewDashboard3Binding, List<Dashboard3TabViewModel>, IDashboard3ActionsListener>(R.layout.view_dashboard3),
    IDashboard3View {

    private var tabs: List<Dashboard3TabViewModel> = emptyList()
    private var selectedTab = -1
    /**
     * Badges are keyed by position, not by tab id. They are kept across displayData, so a badge
     * stays on whatever tab ends up at that index.
     */
    private val tabsWithBadge = mutableSetOf<Int>()

    override fun displayData(data: List<Dashboard3TabViewModel>) {
        super.displayData(data)
        tabs = data
        binding.tabs.removeAllViews()
        data.forEachIndexed { index, _ ->
            binding.tabs.addView(TextView(viewContext).apply {
                setPadding(32, 24, 32, 24)
                // Each TextView captures its own index, so a tap reports that tab's position.
                // Selection itself changes only through setTabSelected.
                setOnClickListener { actionsListener?.onTabSelected(index) }
            })
        }
        updateTabs()
        // The selected index survives new data. When it is still in range, the widgets are rebuilt
        // from the new tab at that index.
        if (selectedTab in data.indices) showWidgets(data[selectedTab])
    }

    override fun setTabSelected(position: Int) {
        // -1 and any index past the last tab are ignored, leaving the selection and the widgets as
        // they were.
        if (position !in tabs.indices) return
        selectedTab = position
        updateTabs()
        showWidgets(tabs[position])
    }

    override fun showProfile(name: String) {
        binding.avatar.text = name
    }

    override fun showNotificationBadgeOnProfile() = binding.profileBadge.setVisible()

    override fun hideNotificationBadgeOnProfile() = binding.profileBadge.setGone()

    override fun showNotificationBadgeOnTab(position: Int) {
        // Set.add returns false for a repeat, so badging the same tab twice skips the redraw.
        if (position in tabs.indices && tabsWithBadge.add(position)) updateTabs()
    }

    override fun hideNotificationBadgeOnTab(position: Int) {
        // Removing a position that has no badge is a no-op and causes no redraw.
        if (tabsWithBadge.remove(position)) updateTabs()
    }

    private fun updateTabs() {
        tabs.forEachIndexed { index, tab ->
            (binding.tabs.getChildAt(index) as TextView).apply {
                // A badged tab shows its title formatted into R.string.dashboard_tab_badge instead
                // of the bare title.
                text = if (index in tabsWithBadge) getString(R.string.dashboard_tab_badge, tab.title) else tab.title
                isSelected = index == selectedTab
                setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
            }
        }
    }

    private fun showWidgets(tab: Dashboard3TabViewModel) {
        // viewContext must be a FragmentActivity, otherwise this cast throws.
        val fragmentManager = (viewContext as FragmentActivity).supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Every DashboardWidget fragment in the activity is removed in the same transaction that
        // adds the new ones, so the swap lands in one commit.
        fragmentManager.fragments.filterIsInstance<DashboardWidget<*, *>>().forEach { transaction.remove(it) }
        val container = binding.widgetsContainer
        container.removeAllViews()
        var openRow: LinearLayout? = null
        tab.widgetFeatures.forEach { feature ->
            val widget = WidgetsFactory.getWidgetByFeatureCode(feature) ?: return@forEach
            val fullWidth = feature.span() == 2
            // A full-width widget always starts a new row. A half-width one joins the open row, or
            // starts a new row when none is open.
            val row = (if (fullWidth) null else openRow) ?: LinearLayout(viewContext).also { container.addView(it) }
            val slot = FrameLayout(viewContext).apply { id = View.generateViewId() }
            // Width 0 with weight 1 means two slots split the row evenly, and a single slot takes
            // the whole width.
            row.addView(slot, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            // Example with spans [1, 2, 1, 1, 1]: row A gets the first half slot, and the
            // full-width widget gets row B, which closes A with one slot. The next two share row
            // C, and the last one opens row D.
            openRow = if (fullWidth || row.childCount == 2) null else row
            // widgetUniqueTag becomes the fragment's tag, and the fragment goes into its slot by
            // the generated view id.
            transaction.add(slot.id, widget, widget.widgetUniqueTag)
        }
        // commitAllowingStateLoss lets the swap run even after the activity has saved its state,
        // but then the change is not restored with that state.
        transaction.commitAllowingStateLoss()
    }
}
