/*
 * Tests the tabbed sessions screen, whose two SessionsTabFragment tabs are told apart by filter:
 * true lists the user's own packages, false the club's. Each test starts with a cleared cache and
 * a signed-in user. Helpers find a tab's list, lay it out and read its rows, and switch the pager
 * to the club tab. One test checks both lists, and that a club package opens a purchase screen
 * which refuses the payment with a toast. The other stops the server and clears the memory cache,
 * then checks each tab still shows its own stored rows.
 */
package com.tortevo.mobile.my_account2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.usecases.CacheStrategy
import com.tortevo.mobile.my_account2.sessions_tabbed.SessionsTabbedActivity
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.SessionsTabFragment
import com.tortevo.mobile.my_account2.sessions_tabbed.sessions_tab_fragment.purchase.MyAccountPurchaseActivity
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SessionsTest {

    @get:Rule
    val backend = ServerRule()

    @Before
    fun signIn() {
        CacheStrategy.clearCache()
        backend.signIn("anna@example.com", "anna123")
    }

    private fun open(): SessionsTabbedActivity = Robolectric.buildActivity(SessionsTabbedActivity::class.java,
            SessionsTabbedActivity.createIntent(TortevoApplication.getInstance())).setup().get()

    /**
     * first throws if the matching fragment does not exist yet, which is why the club tab is shown
     * before its list is read.
     */
    private fun list(activity: SessionsTabbedActivity, mine: Boolean): RecyclerView =
            activity.supportFragmentManager.fragments.filterIsInstance<SessionsTabFragment>()
                    .first { it.filter == mine }.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!

    /** The shown rows: each row's name, with its balance; the header's text as is. */
    private fun rows(list: RecyclerView): List<String> {
        // An unspecified measure and a 4000-pixel-tall layout let every row fit, so childCount
        // covers the whole list.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // A row without a session name is taken as the header and must be a TextView, or the cast
        // fails.
        return (0 until list.childCount).map { list.getChildAt(it) }.map { row ->
            row.findViewById<TextView>(R.id.session_name)?.let { "${it.text} | ${row.findViewById<TextView>(R.id.session_balance)!!.text}" }
                    ?: (row as TextView).text.toString()
        }
    }

    private fun showClubTab(activity: SessionsTabbedActivity) {
        // Idling after the page change runs the work it posts before the club tab is looked up.
        activity.findViewById<ViewPager>(R.id.pager)!!.currentItem = 1
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun bothTabsListTheirPackagesAndAClubPackageOpensItsPurchase() {
        val activity = open()
        val mine = list(activity, true)
        // Three items: a header and two packages, as the row checks below show.
        waitFor { (mine.adapter?.itemCount ?: 0) == 3 }
        val own = rows(mine)
        assertTrue(own[0].startsWith("Retrieved at "))
        assertEquals(listOf("Personal training | 7 sessions", "Sauna | Unlimited"), own.drop(1))
        // Own packages are not clickable; only club packages lead to a purchase.
        assertFalse(mine.getChildAt(1).isClickable)

        showClubTab(activity)
        val club = list(activity, false)
        waitFor { (club.adapter?.itemCount ?: 0) == 2 }
        // The club tab has no header; balances read "1 session" in the singular, "5 sessions" in
        // the plural and "Unlimited" for the sauna.
        assertEquals(listOf("Intro session | 1 session", "Personal training 5-pack | 5 sessions"), rows(club))
        club.getChildAt(1).performClick()
        // The purchase screen is started for a result, so it is read from the for-result queue.
        val purchase = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MyAccountPurchaseActivity::class.java.name, purchase.component!!.className)

        // No payment service stands behind the server replacement: the purchase is refused as unpaid.
        val screen = Robolectric.buildActivity(MyAccountPurchaseActivity::class.java, purchase).setup().get()
        val buy = screen.findViewById<View>(R.id.purchase_buy)!!
        // Buy stays disabled until the purchase screen is ready.
        waitFor { buy.isEnabled }
        buy.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The payment was not completed.", ShadowToast.getTextOfLatestToast())
        // A refused payment leaves the screen open.
        assertFalse(screen.isFinishing)
    }

    @Test
    fun offlineEachTabShowsOnlyItsOwnCachedPackages() {
        // The first screen fills both tabs while the server is up, storing their rows.
        val first = open()
        waitFor { (list(first, true).adapter?.itemCount ?: 0) == 3 }
        showClubTab(first)
        waitFor { (list(first, false).adapter?.itemCount ?: 0) == 2 }

        // As after a restart: the answers kept in memory are gone, the stored rows stay.
        backend.server.stop()
        // Without this, answers kept in memory could fill the lists and the check would prove
        // nothing about stored rows.
        CacheStrategy.clearCache()
        val activity = open()
        showClubTab(activity)
        val club = list(activity, false)
        waitFor { (club.adapter?.itemCount ?: 0) > 0 }
        // Idling lets any later updates finish, so the rows read are the final list rather than a
        // first batch.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(listOf("Intro session | 1 session", "Personal training 5-pack | 5 sessions"), rows(club))
        // The own tab still has its header and two rows, so the tabs' stored rows are not mixed.
        assertEquals(3, list(activity, true).adapter!!.itemCount)
    }
}
