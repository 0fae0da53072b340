/*
 * Runs the dashboard against the test backend after signing in: the start screen launches the
 * dashboard, whose tabs and widget fragments come from the user's features. The tests check tab
 * order and selection, widget order and lock badges. They also check that widgets, the avatar,
 * quick actions and the social widget start the expected screens. Started activities are read from
 * Robolectric's shadow, and where the next screen's content matters, its intent is replayed into a
 * new activity.
 */
package com.tortevo.mobile.dashboard

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.dashboard3.DashboardWidget
import com.tortevo.mobile.dashboard.ui.DashboardActivity
import com.tortevo.mobile.dashboard3.quick_actions.Dashboard3QuickActionsActivity
import com.tortevo.mobile.guest_mode.ui.LockedFeaturesActivity
import com.tortevo.mobile.my_account2.my_membership.MyMembershipActivity
import com.tortevo.mobile.my_profile.ui.MyProfileActivity
import com.tortevo.mobile.notificationcenter.ui.NotificationCenterActivity
import com.tortevo.mobile.notificationcenter.widget.NotificationWidget
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidget
import com.tortevo.mobile.start.ui.StartActivity
import com.tortevo.mobile.waitFor
import com.tortevo.mobile.webview.UniversalWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @get:Rule
    val backend = ServerRule()
    /**
     * Set in openDashboard before each test.
     */
    private lateinit var dashboard: DashboardActivity

    /** Signed in, the start screen opens the dashboard, which loads the user's features from the server. */
    @Before
    fun openDashboard() {
        backend.signIn("anna@example.com", "anna123")
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // Opens the dashboard from the intent the start screen launched, so it arrives the way the
        // app would start it.
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        // Waits until both tabs and widget fragments exist, since the features load from the
        // server.
        waitFor { tabs().childCount > 0 && widgets().isNotEmpty() }
    }

    private fun tabs() = dashboard.findViewById<LinearLayout>(R.id.tabs)!!
    private fun tab(index: Int) = tabs().getChildAt(index) as TextView
    /**
     * Lists the widget fragments in the fragment manager's order, which the order assertions rely
     * on.
     */
    private fun widgets() = dashboard.supportFragmentManager.fragments.filterIsInstance<DashboardWidget<*, *>>()

    @Test
    fun tabsWithWidgetsInPositionOrderWithTheDefaultTabSelected() {
        // "No widgets" (position 0) has no features and is left out; "Home" is the default tab.
        assertEquals(listOf("Discover", "Home"), (0 until tabs().childCount).map { tab(it).text.toString() })
        assertTrue(tab(1).isSelected)
        // A null typeface counts as normal, so only a bold selected tab passes.
        assertEquals(Typeface.BOLD, tab(1).typeface?.style ?: Typeface.NORMAL)
        // Tags are DefaultWidget_ followed by the feature type; only the first three widgets are
        // checked.
        assertEquals(listOf("DefaultWidget_checkIn", "DefaultWidget_clubNews", "DefaultWidget_joinNow"), widgets().take(3).map { it.tag })
        // Only the locked feature shows its lock.
        val locks = widgets().take(3).map { it.requireView().findViewById<View>(R.id.lock)!!.visibility }
        // Only the third widget, the join-now one, shows its lock.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), locks)
        // The locked one opens the locked-features screen.
        widgets()[2].requireView().performClick()
        assertEquals(LockedFeaturesActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun anotherTabShowsItsWidgetsAndDefaultWidgetsOpenTheirFeaturesMyAccountAmongThem() {
        // Switches to the Discover tab, whose widgets load after the click.
        tab(0).performClick()
        waitFor { widgets().any { it is NotificationWidget } }
        assertTrue(tab(0).isSelected)
        assertEquals(listOf("DefaultWidget_myAccount", "NotificationWidget", "DefaultWidget_bookAppointment"), widgets().map { it.tag })
        val appointment = widgets().last().requireView()
        assertEquals("Book an appointment", appointment.findViewById<TextView>(R.id.title)!!.text.toString())
        appointment.performClick()
        assertEquals(UniversalWebViewActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        // The first widget on this tab is the my-account one, and it opens the membership screen.
        widgets().first().requireView().performClick()
        assertEquals(MyMembershipActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun theAvatarAndTheNotificationWidgetOpenTheirScreens() {
        dashboard.findViewById<View>(R.id.avatar)!!.performClick()
        assertEquals(MyProfileActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
        tab(0).performClick()
        waitFor { widgets().any { it is NotificationWidget } }
        (widgets().first { it is NotificationWidget } as NotificationWidget).goToNotificationCenter()
        assertEquals(NotificationCenterActivity::class.java.name, shadowOf(dashboard).nextStartedActivity.component!!.className)
    }

    @Test
    fun quickActionsListTheLinkedFeaturesAndOpenThem() {
        dashboard.findViewById<View>(R.id.quick_actions)!!.performClick()
        val next = shadowOf(dashboard).nextStartedActivity
        assertEquals(Dashboard3QuickActionsActivity::class.java.name, next.component!!.className)
        // Replays the started intent into the quick actions screen so its buttons can be read.
        val quickActions = Robolectric.buildActivity(Dashboard3QuickActionsActivity::class.java, next).setup().get()
        val buttons = quickActions.findViewById<LinearLayout>(R.id.actions)!!
        // "Not linked" names no feature and is left out.
        assertEquals(listOf("Book an appointment", "Club news", "Join now"), (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() })
        // The first button, for booking an appointment, opens the web view.
        buttons.getChildAt(0).performClick()
        assertEquals(UniversalWebViewActivity::class.java.name, shadowOf(quickActions).nextStartedActivity.component!!.className)
        // A locked feature opens the locked-features screen, as its widget does.
        buttons.getChildAt(2).performClick()
        assertEquals(LockedFeaturesActivity::class.java.name, shadowOf(quickActions).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSocialWidgetShowsMyFeedAndSeeAllOpensIt() {
        val social = widgets().first { it is SocialDashboardWidget }.requireView()
        val pages = social.findViewById<ViewGroup>(R.id.viewpager)!!
        // Selects the widget's own-feed tab before reading its list.
        social.findViewById<View>(R.id.my_tab)!!.performClick()
        val myFeed = pages.findViewById<RecyclerView>(R.id.recycler)!!
        waitFor { myFeed.adapter!!.itemCount > 0 }
        assertEquals(8, myFeed.adapter!!.itemCount)
        // Among the pager's direct children exactly one is a TextView, and it holds the club
        // feed's empty text.
        assertEquals("Nothing in your club's feed yet.", (0 until pages.childCount).map { pages.getChildAt(it) }.filterIsInstance<TextView>().single().text.toString())
        social.findViewById<View>(R.id.see_all)!!.performClick()
        val all = Robolectric.buildActivity(SocialFeedTabbedActivity::class.java, shadowOf(dashboard).nextStartedActivity).setup().get()
        val feed = all.findViewById<RecyclerView>(R.id.recycler)!!
        waitFor { feed.adapter!!.itemCount > 0 }
        // The full feed screen shows the same 8 entries.
        assertEquals(8, feed.adapter!!.itemCount)
    }
}
