/*
 * Robolectric tests that drive the rewards screens against the fake backend held by ServerRule:
 * the dashboard widget, the welcome and terms flow, the catalogue, points and my-rewards tabs, and
 * the claim, redeem, order-confirmed, description and history screens. Each test signs a user in
 * through the rule and seeds the auth preferences with cached points or screen flags. It then
 * builds an activity and follows the intent that activity starts by passing it to the next
 * Robolectric.buildActivity. Loads run asynchronously, so the tests poll with waitFor before
 * asserting. Dialogs are read through ShadowDialog and closed by pressing their positive button.
 * openTab and row hold the setup shared by the three tab tests.
 */
package com.tortevo.mobile.rewards

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.locations.LocationsActivity
import com.tortevo.mobile.rewards.claim.RewardClaimActivity
import com.tortevo.mobile.rewards.description.RewardDescriptionActivity
import com.tortevo.mobile.rewards.tabbed.RewardsTabbedActivity
import com.tortevo.mobile.rewards.tabbed.adapter.RewardsPagerAdapter
import com.tortevo.mobile.rewards.terms_and_conditions.RewardsTermAndConditionsActivity
import com.tortevo.mobile.rewards.welcome.RewardsWelcomeActivity
import com.tortevo.mobile.rewards.widget.RewardsDashboardWidget
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.tortevo.mobile.rewards.model.Reward
import com.tortevo.mobile.rewards.model.RewardType
import com.tortevo.mobile.rewards.model.FulfillmentContent
import com.tortevo.mobile.rewards.model.FulfillmentValue
import com.tortevo.mobile.rewards.model.RewardFulfillment
import com.tortevo.mobile.rewards.model.RewardOrder
import com.tortevo.mobile.rewards.redeem.RewardRedeemActivity
import com.tortevo.mobile.rewards.vouchers.order_confirmed.RewardOrderConfirmedActivity
import com.tortevo.mobile.rewards.history.activity.RewardsHistoryActivity
import com.tortevo.mobile.rewards.history.fragment.RewardsHistoryListFragment

/**
 * The very tall screen lets each list lay out all of its rows at once, which row() depends on
 * because it never scrolls.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2000dp")
class RewardsScreensTest {

    /**
     * The rule's server holds the data the screens load; tests read and change it through
     * backend.server.data to set up or check each case.
     */
    @get:Rule
    val backend = ServerRule()
    /**
     * This is a getter rather than a stored value, so each access fetches whatever application
     * instance Robolectric currently has.
     */
    private val app get() = TortevoApplication.getInstance()

    /**
     * The rewards keys live in the auth preferences and are stored as strings, so points are
     * written as "320", not as an int.
     */
    private fun prefs() = PreferenceUtils.getAuthPreferences(app)

    /**
     * Throws if the view is missing, so a wrong id fails at this call rather than in a later
     * comparison.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id)!!.text.toString()

    /** Opens the tabs on [tab], the user having joined the program, and waits for its list to hold [rows] rows. */
    private fun openTab(tab: Int, rows: Int): Pair<FragmentActivity, RecyclerView> {
        backend.signIn("anna@example.com", "anna123")
        // With the welcome flag set, the tabs skip the redirect to the welcome screen that
        // tabsOpenTheWelcomeUntilTheUserJoinsThenShowThePoints relies on; the cached balance is
        // 320.
        prefs().edit().putString("REWARDS_WELCOME_SCREEN_SHOWN", "true").putString("REWARDS_POINTS", "320").commit()
        val tabs = Robolectric.buildActivity(RewardsTabbedActivity::class.java, RewardsTabbedActivity.createIntent(app, tab)).setup().visible().get()
        // The fragment tags only resolve once the pager has created all three tab fragments.
        waitFor { tabs.supportFragmentManager.fragments.size == 3 }
        // The pager adapter keeps one fragment tag per position, and the tab index picks one; for
        // example, tab 2 is the my-rewards list.
        val tag = (tabs.findViewById<ViewPager>(R.id.pager)!!.adapter as RewardsPagerAdapter).tags[tab]
        val list = tabs.supportFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits for the count and for the last row to be bound, so row() can reach every position;
        // with rows = 5, position 4 must have a holder.
        waitFor { list.adapter!!.itemCount == rows && list.findViewHolderForAdapterPosition(rows - 1) != null }
        // Confirms the count after the wait, so a list that never reaches the size fails here with
        // both numbers.
        assertEquals(rows, list.adapter!!.itemCount)
        return tabs to list
    }

    /**
     * Returns the bound row and throws for a position that is not laid out, so callers first wait
     * as openTab does.
     */
    private fun row(list: RecyclerView, position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun widgetShowsCachedThenFreshPointsAndOpensTheTabs() {
        backend.signIn("anna@example.com", "anna123")
        // The cached 100 differs from the server's balance of 320, so the two stages can be told
        // apart; the intro flag lets the widget go straight to the points.
        prefs().edit().putString("REWARDS_POINTS", "100").putString("REWARDS_WIDGET_INTRO_WAS_PROCESSED", "true").commit()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RewardsDashboardWidget.newInstance("rewards")).commitNow()
        val root = host.findViewById<View>(R.id.rewards_points)!!.rootView
        // Checked right after commitNow and before any wait, so the text still comes from the
        // preference cache.
        assertEquals("100", text(root, R.id.rewards_points))
        // The widget then refreshes from the server and replaces the cached value.
        waitFor { text(root, R.id.rewards_points) == "320" }
        assertEquals("320", text(root, R.id.rewards_points))
        // The click goes to the grandparent of the points view, the container that opens the tabs.
        host.findViewById<View>(R.id.rewards_points)!!.parent.let { (it.parent as View).performClick() }
        assertEquals(RewardsTabbedActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun widgetWithoutAProgramShowsZero() {
        backend.signIn("guest@example.com", "guest")
        // The guest is not in any program, and no points are cached, so nothing seeds the
        // displayed value.
        prefs().edit().putString("REWARDS_WIDGET_INTRO_WAS_PROCESSED", "true").commit()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, RewardsDashboardWidget.newInstance("rewards")).commitNow()
        val points = host.findViewById<TextView>(R.id.rewards_points)!!
        // Waits until the widget has shown a value; the user has no program, so the value is 0.
        waitFor { points.visibility == View.VISIBLE && points.text.isNotEmpty() }
        assertEquals("0", points.text.toString())
    }

    @Test
    fun tabsOpenTheWelcomeUntilTheUserJoinsThenShowThePoints() {
        backend.signIn("anna@example.com", "anna123")
        // No welcome flag is set, so the tabs send the user to the welcome screen and finish
        // themselves.
        val tabs = Robolectric.buildActivity(RewardsTabbedActivity::class.java, RewardsTabbedActivity.createIntent(app)).setup().get()
        val welcomeIntent = shadowOf(tabs).nextStartedActivity
        assertEquals(RewardsWelcomeActivity::class.java.name, welcomeIntent.component!!.className)
        assertTrue(tabs.isFinishing)
        val welcome = Robolectric.buildActivity(RewardsWelcomeActivity::class.java, welcomeIntent).setup().get()
        // The description text appears only after the program has loaded from the server.
        waitFor { text(welcome.window.decorView, R.id.description).startsWith("Riverside Rewards") }
        welcome.findViewById<View>(R.id.terms_and_conditions)!!.performClick()
        val terms = Robolectric.buildActivity(RewardsTermAndConditionsActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
        waitFor { text(terms.window.decorView, R.id.terms_text).startsWith("Points expire") }
        // Get started joins the program; on success the welcome screen finishes and opens the tabs
        // again.
        welcome.findViewById<View>(R.id.get_started)!!.performClick()
        waitFor { welcome.isFinishing }
        assertEquals(RewardsTabbedActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        // A second tabs screen no longer redirects and shows 320 right after setup, with no wait.
        val joined = Robolectric.buildActivity(RewardsTabbedActivity::class.java, RewardsTabbedActivity.createIntent(app)).setup().get()
        assertEquals("320", text(joined.window.decorView, R.id.points_value))
    }

    @Test
    fun joiningWithoutAProgramShowsTheGeneralError() {
        backend.signIn("guest@example.com", "guest")
        val welcome = Robolectric.buildActivity(RewardsWelcomeActivity::class.java, RewardsWelcomeActivity.createIntent(app)).setup().get()
        // This user has no program, so joining fails: an error dialog shows and the welcome screen
        // stays open.
        welcome.findViewById<View>(R.id.get_started)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        assertTrue(!welcome.isFinishing)
    }

    @Test
    fun catalogueListsTheRewardsAndAReachedOneExpandsToItsClaim() {
        // Tab 0 is the catalogue, which has five rows.
        val (tabs, list) = openTab(0, 5)
        assertEquals("Free smoothie", text(row(list, 1), R.id.reward_item_name))
        // The congratulations banner is visible on row 1, the reward the user's points already
        // reach.
        assertEquals(View.VISIBLE, row(list, 1).findViewById<View>(R.id.reward_item_congratulations)!!.visibility)
        assertEquals("40%", text(row(list, 3), R.id.reward_item_progress))
        // Tapping a row expands its details, and the claim button inside them opens the claim
        // screen for that reward.
        row(list, 1).performClick()
        waitFor { row(list, 1).findViewById<View>(R.id.reward_item_details)!!.visibility == View.VISIBLE }
        row(list, 1).findViewById<View>(R.id.reward_item_claim)!!.performClick()
        val claim = Robolectric.buildActivity(RewardClaimActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        assertEquals("Free smoothie", text(claim.window.decorView, R.id.reward_name))
        claim.findViewById<View>(R.id.reward_claim)!!.performClick()
        waitFor { claim.isFinishing }
        assertEquals(RewardsTabbedActivity::class.java.name, shadowOf(claim).nextStartedActivity.component!!.className)
        // The claim spends the smoothie's 150 points, so the cached balance drops from 320 to 170.
        assertEquals("170", prefs().getString("REWARDS_POINTS", null))
    }

    /**
     * Opens the claim screen for the reward, presses claim, and expects an error dialog whose
     * message equals the given string resource. It presses OK and returns the activity so the
     * caller can check whether the screen finished.
     */
    private fun claimFails(reward: Reward, message: Int): FragmentActivity {
        val claim = Robolectric.buildActivity(RewardClaimActivity::class.java, RewardClaimActivity.createIntent(app, reward)).setup().get()
        claim.findViewById<View>(R.id.reward_claim)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(app.getString(message), ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper lets the dialog's button handler run before the caller checks
        // isFinishing.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return claim
    }

    @Test
    fun claimPastItsLimitOrPointsShowsItsErrorAndKeepsThePoints() {
        backend.signIn("anna@example.com", "anna123")
        prefs().edit().putString("REWARDS_POINTS", "320").commit()
        val smoothie = Reward("r-100", "Free smoothie", null, 150, RewardType.CLUB_PRODUCT, false, null, null, null)
        // Adds an order for r-100 to the user's reward account on the server, so the smoothie's
        // claim limit counts as used.
        backend.server.data.find("rewardAccounts", "userUuid", "5b1f0c1e-7a43-4c2b-9d61-0a1e2f3b4c51").withArray("orders").addObject().putObject("reward").put("id", "r-100")
        // The limit error closes the claim screen once it is dismissed.
        assertTrue(claimFails(smoothie, R.string.reward_claim_limit_error_msg).isFinishing)
        // At 800 points against a balance of 320, this claim fails for lack of points, and the
        // screen stays open.
        assertTrue(!claimFails(smoothie.copy(id = "r-300", requiredPoints = 800), R.string.error_reward_not_claimed).isFinishing)
        // Neither failed claim changes the cached balance.
        assertEquals("320", prefs().getString("REWARDS_POINTS", null))
    }

    @Test
    fun pointsTabShowsLimitsAndTheLocationButton() {
        // Tab 1 lists the ways to earn points, in four rows.
        val (tabs, list) = openTab(1, 4)
        val visit = row(list, 1)
        assertEquals("Limit: 1/day, all members", text(visit, R.id.limits))
        // The button text depends on the device's location state, so either label is accepted.
        assertTrue(text(visit, R.id.action_button) in listOf("Turn on", "Open settings"))
        assertEquals("Limit: 2/month", text(row(list, 2), R.id.limits))
        // Row 3 shows no limit, points or location, so all three views are gone.
        assertEquals(View.GONE, row(list, 3).findViewById<View>(R.id.limits)!!.visibility)
        assertEquals(View.GONE, row(list, 3).findViewById<View>(R.id.points)!!.visibility)
        assertEquals(View.GONE, row(list, 3).findViewById<View>(R.id.location)!!.visibility)
        val location = visit.findViewById<TextView>(R.id.location)!!
        (location.text as Spanned).getSpans(0, location.length(), ClickableSpan::class.java).single().onClick(location)
        assertEquals("er-1", shadowOf(tabs).nextStartedActivity.getStringExtra(LocationsActivity.EXTRA_EARN_RULE_ID))
    }

    @Test
    fun reopenedTabsDropTheRewardsAndRulesTheServerNoLongerSends() {
        // Opening both tabs first loads and caches the full lists.
        openTab(0, 5)
        openTab(1, 4)
        val program = backend.server.data.find("rewardPrograms", "clubUuid", "c1a0b2d3-0000-4000-8000-000000000001")
        // Removes one reward and one earning rule from the server data; reopening must then show
        // one row fewer in each tab, which openTab asserts.
        program.withArray("rewards").remove(2)
        program.withArray("earningRules").remove(1)
        openTab(0, 4)
        openTab(1, 3)
    }

    @Test
    fun myRewardsListsUnusedVouchersAndRedeemsByType() {
        // Tab 2 lists the unused vouchers, in three rows.
        val (tabs, list) = openTab(2, 3)
        assertEquals("SMOOTH-1234", text(row(list, 1), R.id.reward_code))
        row(list, 1).findViewById<View>(R.id.redeem)!!.performClick()
        // The intent is taken now because each read of nextStartedActivity removes it from the
        // queue, and the next click adds another.
        val redeemIntent = shadowOf(tabs).nextStartedActivity
        row(list, 2).findViewById<View>(R.id.redeem)!!.performClick()
        // Row 2 is a digital voucher, so it opens the order-confirmed screen instead of the redeem
        // screen.
        val digital = Robolectric.buildActivity(RewardOrderConfirmedActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        assertEquals("GP-777", text(digital.window.decorView, R.id.reward_code))
        // This screen is opened from my rewards, so it does not offer the way back to them.
        assertEquals(View.GONE, digital.findViewById<View>(R.id.go_to_my_rewards)!!.visibility)
        digital.findViewById<View>(R.id.mark_as_redeemed)!!.performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { digital.isFinishing }
        assertEquals(RewardsTabbedActivity::class.java.name, shadowOf(digital).nextStartedActivity.component!!.className)
        // The redeem screen is built from the intent saved from the first click.
        val redeem = Robolectric.buildActivity(RewardRedeemActivity::class.java, redeemIntent).setup().get()
        assertEquals("SMOOTH-1234", text(redeem.window.decorView, R.id.reward_code))
        redeem.findViewById<View>(R.id.code_copy)!!.performClick()
        assertEquals("Copied to clipboard", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        // The first attempt succeeds and closes the screen.
        assertEquals(R.string.reward_status_redeemed, markAsRedeemed(redeem))
        waitFor { redeem.isFinishing }
        // A fresh screen for the same voucher gets the failure message, because the voucher is
        // already redeemed.
        assertEquals(R.string.reward_redeem_failed, markAsRedeemed(Robolectric.buildActivity(RewardRedeemActivity::class.java, redeemIntent).setup().get()))
    }

    /** Marks the screen's voucher redeemed, confirming, and answers the message of the dialog that follows, after pressing OK. */
    private fun markAsRedeemed(redeem: FragmentActivity): Int {
        redeem.findViewById<View>(R.id.mark_as_redeemed)!!.performClick()
        val confirm = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        confirm.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Compares by identity to wait until a new dialog has replaced the confirmation.
        waitFor { ShadowDialog.getLatestDialog() !== confirm }
        // Finds which of the two messages the result dialog shows; first throws if it shows
        // neither.
        val answer = listOf(R.string.reward_status_redeemed, R.string.reward_redeem_failed).first {
            app.getString(it) == ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString() }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        return answer
    }

    @Test
    fun descriptionShowsProgressTowardsAClubRewardAndItsClaim() {
        backend.signIn("anna@example.com", "anna123")
        prefs().edit().putString("REWARDS_POINTS", "320").commit()
        val reward = Reward("r-300", "Personal training session", "One hour.", 800, RewardType.CLUB_SERVICE, false, null, null, null)
        val screen = Robolectric.buildActivity(RewardDescriptionActivity::class.java, RewardDescriptionActivity.createIntent(app, reward)).setup().get()
        // 320 of the 800 required points gives the 40% shown.
        assertEquals("40%", text(screen.window.decorView, R.id.reward_progress))
        screen.findViewById<View>(R.id.reward_claim)!!.performClick()
        assertEquals(RewardClaimActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun aDigitalOrderWithCodeAndLinkOpensTheLinkOnlyOnceTheCodeIsCopied() {
        backend.signIn("anna@example.com", "anna123")
        // The fulfillment carries one code value and one link value.
        val content = FulfillmentContent(listOf(FulfillmentValue("GP-1")), listOf(FulfillmentValue("https://example.com/pass")))
        val order = RewardOrder("o-9", Reward("r-200", "Guest pass", null, 300, RewardType.DIGITAL, true, null, null, null),
                RewardFulfillment("DIGITAL", null, content))
        val screen = Robolectric.buildActivity(RewardOrderConfirmedActivity::class.java, RewardOrderConfirmedActivity.createIntent(app, order, false)).setup().get()
        screen.findViewById<View>(R.id.open_link)!!.performClick()
        // The link must not open before the code is copied: an error dialog shows and nothing
        // starts.
        assertEquals(app.getString(R.string.reward_no_copied_reward_error), ShadowDialog.getLatestDialog()!!.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertEquals(null, shadowOf(screen).nextStartedActivity)
        screen.findViewById<View>(R.id.reward_code_copy)!!.performClick()
        screen.findViewById<View>(R.id.open_link)!!.performClick()
        // After copying, the link opens as the first started intent, followed by the one back to
        // the tabs.
        assertEquals("https://example.com/pass", shadowOf(screen).nextStartedActivity.dataString)
        assertEquals(RewardsTabbedActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun historyItemOpensTheCurrentMonthOfTheUsersHistory() {
        val (tabs, _) = openTab(0, 5)
        // clickMenuItem returns false if the menu has no such item, so the assert also proves the
        // item exists.
        assertTrue(shadowOf(tabs).clickMenuItem(R.id.menu_item_history))
        val intent = shadowOf(tabs).nextStartedActivity
        assertEquals(RewardsHistoryActivity::class.java.name, intent.component!!.className)
        val history = Robolectric.buildActivity(RewardsHistoryActivity::class.java, intent).setup().visible().get()
        // The header shows the current month and year, formatted in the default locale, for
        // example "March 2024".
        assertEquals(java.text.SimpleDateFormat("MMMM y").format(java.util.Date()), text(history.window.decorView, R.id.rewards_history_date))
        // The history pager can hold several month pages; only the resumed one is the page on
        // screen.
        val page = history.supportFragmentManager.fragments.filterIsInstance<RewardsHistoryListFragment>().single { it.isResumed }
        val list = page.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        // Titles and points are compared as sets, so the order of the rows does not matter.
        assertEquals(setOf("Club check-in", "Free smoothie", "Guest pass for a friend"), (0..2).map { text(row(list, it), R.id.history_title) }.toSet())
        assertEquals(setOf("+20", "-150", "-300"), (0..2).map { text(row(list, it), R.id.history_points) }.toSet())
    }
}
