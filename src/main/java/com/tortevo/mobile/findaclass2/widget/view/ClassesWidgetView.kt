/*
 * Builds the classes widget as a pager of tab fragments. Upcoming is always present, and Booked is
 * added only when booking is supported. A tap on the PDF card is forwarded to the actions
 * listener. Tab selection sets both the pager page and the checked tab button, so the two stay in
 * step. The locked state only switches the card's lock icon.
 */
package com.tortevo.mobile.findaclass2.widget.view

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.tortevo.mobile.R
import com.tortevo.mobile.core.extensions.setGone
import com.tortevo.mobile.core.extensions.setVisible
import com.tortevo.mobile.core.presentation.view.impl.DataBindingView
import com.tortevo.mobile.dashboard3.widget.presenter.DefaultWidgetActionsListener
import com.tortevo.mobile.databinding.WidgetClassesBinding
import com.tortevo.mobile.findaclass2.widget.booked.ClassesBookedWidget
import com.tortevo.mobile.findaclass2.widget.presenter.IClassesWidgetActionsListener
import com.tortevo.mobile.findaclass2.widget.upcoming.ClassesUpcomingWidget
import com.tortevo.mobile.findaclass2.widget.viewmodel.ClassesWidgetViewModel
import com.tortevo.mobile.inject.scopes.ScreenScope

/**
 * The classes widget: the Upcoming and Booked tabs (Booked only where the club supports booking)
 * in a pager, or the schedule card. The tabs are fragments of [fragmentManager].
 */
@ScreenScope
class ClassesWidgetView(
        private val isBookingSupported: Boolean,
        private val fragmentManager: FragmentManager
) : DataBindingView<WidgetClassesBinding, ClassesWidgetViewModel, IClassesWidgetActionsListener>(R.layout.widget_classes),
        IClassesWidgetView {

    override fun initViewComponents(rootView: View?) {
        super.initViewComponents(rootView)
        // listOfNotNull drops the null Booked entry. tabs therefore holds 2 fragments with booking
        // and 1 without, and getCount follows that.
        val tabs = listOfNotNull(ClassesUpcomingWidget.newInstance(isBookingSupported),
                if (isBookingSupported) ClassesBookedWidget() else null)
        // The Booked tab button is hidden to match, because no page exists behind it.
        if (!isBookingSupported) binding.bookedTab.setGone()
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches RESUMED, and
        // the other tab stays STARTED.
        binding.viewpager.adapter = object : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = tabs.size

            // Hands back the fragments built above rather than new ones, and position is always
            // below tabs.size.
            override fun getItem(position: Int): Fragment = tabs[position]
        }
        binding.pdfContentView.setListener(object : DefaultWidgetActionsListener {
            override fun onWidgetSelected() {
                // actionsListener may be null, and then the tap does nothing.
                actionsListener?.onSeePdfContent()
            }
        })
        // The widget opens on Upcoming, which is page 0.
        setUpcomingTabSelected()
    }

    override fun setUpcomingTabSelected() {
        // Page 0 is always the Upcoming fragment.
        binding.viewpager.currentItem = 0
        binding.tabsContainer.check(R.id.upcoming_tab)
    }

    override fun setBookedTabSelected() {
        // Page 1 is the Booked fragment, which exists only when isBookingSupported is true.
        binding.viewpager.currentItem = 1
        binding.tabsContainer.check(R.id.booked_tab)
    }

    override fun showLockedState(isLocked: Boolean) {
        if (isLocked) binding.pdfContentView.lock.setVisible() else binding.pdfContentView.lock.setGone()
    }
}
