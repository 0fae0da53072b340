/*
 * Walks through the challenge screens against the server of ServerRule. It covers the new and
 * joined dashboard widgets, the see-all tabs, the locked widget, and the details screen's join in
 * both success and refusal. Before each test the user signs in and the server's feature list is
 * saved into the feature repository. tapFirst clicks the first laid-out row and returns the intent
 * it started. The tests then build the next screen from that intent with Robolectric, so each
 * screen gets its challenge the way the app passes it.
 */
package com.tortevo.mobile.challenges

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.challenges.widget.active_challenges.ActiveChallengesDashboardWidget
import com.tortevo.mobile.challenges.widget.new_challenges.NewChallengesDashboardWidget
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.model.Challenge
import com.tortevo.mobile.challenges2.presentation.details.ChallengeDetailsActivity
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.challenges2.presentation.tabs.ChallengesTabbedActivity
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.model.features.dto.FeatureDto
import com.tortevo.mobile.core.model.features.dto.FeatureStateDto
import com.tortevo.mobile.core.model.UserProfile
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChallengesScreensTest {

    @get:Rule
    val backend = ServerRule()
    private lateinit var user: UserCredentials
    private val component get() = TortevoApplication.getComponent()
    /**
     * Built anew on every access from user, so it can only be read after signIn has set that
     * field.
     */
    private val client get() = ChallengesClient(user, component.objectMapper(), OkHttpClient())

    @Before
    fun signIn() {
        user = backend.signIn("anna@example.com", "anna123")
        component.featureRepositoryImplementation().saveFeatures(
            FeaturesClient(OkHttpClient(), component.objectMapper()).getFeatures(user).map { FeatureFactory.fromDTO(it) })
    }

    /** Hosts the widget as the dashboard does and waits for its cards; answers the host and the list. */
    private fun host(widget: Fragment, cards: Int): Pair<FragmentActivity, RecyclerView> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.challenges_list)!!
        // Waits for both the card count and a visible list, then lays the list out at 1080×600 so
        // the first card is a child view for getChildAt.
        waitFor { list.adapter!!.itemCount == cards && list.visibility == View.VISIBLE }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 600)
        return activity to list
    }

    private fun tapFirst(activity: Activity, list: RecyclerView): Intent {
        list.getChildAt(0).performClick()
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun newWidgetShowsTheChallengesOpenToJoinAndATapOpensItsDetails() {
        val (activity, list) = host(NewChallengesDashboardWidget.newInstance("newChallenges"), 2)
        assertEquals("Spring into shape", list.getChildAt(0).findViewById<TextView>(R.id.name)!!.text.toString())
        val details = tapFirst(activity, list)
        assertEquals(ChallengeDetailsActivity::class.java.name, details.component!!.className)
        // The first new card is challenge 101, passed to the details screen as a parcelable extra.
        assertEquals(101L, details.getParcelableExtra<Challenge>(ChallengeDetailsActivity.EXTRA_CHALLENGE)!!.id)
    }

    @Test
    fun joinedWidgetShowsTheJoinedChallengeAndItsScreenLeavesIt() {
        val (host, list) = host(ActiveChallengesDashboardWidget.newInstance("joinedChallenges"), 1)
        val joined = Robolectric.buildActivity(JoinedChallengeActivity::class.java, tapFirst(host, list)).setup().get()
        assertEquals("Cardio month", joined.findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals("6 / 20 workouts", joined.findViewById<TextView>(R.id.progress_value)!!.text.toString())
        joined.findViewById<View>(R.id.leave_button)!!.performClick()
        // Leaving asks for confirmation; pressing the positive button of the latest AlertDialog
        // confirms it.
        ShadowDialog.getLatestDialog().let { (it as androidx.appcompat.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick() }
        waitFor { joined.isFinishing }
        // After leaving, the joined screen finishes and opens the details screen, and the server
        // lists no joined challenge.
        assertEquals(ChallengeDetailsActivity::class.java.name, shadowOf(joined).nextStartedActivity.component!!.className)
        assertTrue(client.getChallenges(joined = true).isEmpty())
    }

    @Test
    fun seeAllListsBothTabsAndAJoinedRowOpensItsScreen() {
        val (host, _) = host(NewChallengesDashboardWidget.newInstance("newChallenges"), 2)
        host.findViewById<View>(R.id.see_all)!!.performClick()
        val tabbed = Robolectric.buildActivity(ChallengesTabbedActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Looked up afresh on each call and checked with ?. in the waits, since the list need not
        // exist yet when the tabbed screen starts.
        val rows = { tabbed.findViewById<RecyclerView>(com.tortevo.mobile.challenges2.R.id.recycler_view) }
        waitFor { rows()?.adapter?.itemCount == 2 }
        assertEquals(2, rows()!!.adapter!!.itemCount)
        // The first tab lists two challenges; selecting the second tab is expected to list one,
        // the joined challenge 104.
        tabbed.findViewById<TabLayout>(com.tortevo.mobile.challenges2.R.id.tabs)!!.getTabAt(1)!!.select()
        waitFor { rows()?.adapter?.itemCount == 1 }
        rows()!!.measure(0, 0)
        rows()!!.layout(0, 0, 1080, 1920)
        val joined = tapFirst(tabbed, rows()!!)
        assertEquals(JoinedChallengeActivity::class.java.name, joined.component!!.className)
        assertEquals(104L, joined.getParcelableExtra<Challenge>(JoinedChallengeActivity.EXTRA_CHALLENGE)!!.id)
    }

    @Test
    fun lockedWidgetShowsTheLockInsteadOfTheCards() {
        // Saves the newChallenges feature as locked before the widget is created.
        component.featureRepositoryImplementation().saveFeatures(listOf(FeatureFactory.fromDTO(
            FeatureDto("newChallenges", "challenges", "home", FeatureStateDto(isLocked = true)))))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, NewChallengesDashboardWidget.newInstance("newChallenges")).commitNow()
        val states = activity.findViewById<View>(R.id.additional_states_view)!!
        // A locked widget still loads its two cards, with the extra states view shown as well.
        waitFor { states.visibility == View.VISIBLE && activity.findViewById<RecyclerView>(R.id.challenges_list)!!.adapter!!.itemCount == 2 }
        assertEquals(View.VISIBLE, states.visibility)
        // Index 2 of the relative compound drawables is the end drawable, where the lock is
        // expected.
        assertNotNull(activity.findViewById<TextView>(R.id.join_challenge_text)!!.compoundDrawablesRelative[2])
    }

    private fun details(id: Long): ChallengeDetailsActivity {
        // Picks the challenge from the server's not-joined list; single fails unless exactly one
        // has the id.
        val challenge = client.getChallenges(joined = false).single { it.id == id }
        return Robolectric.buildActivity(ChallengeDetailsActivity::class.java,
            ChallengeDetailsActivity.createIntent(TortevoApplication.getInstance(), challenge)).setup().get()
    }

    @Test
    fun joiningWithoutOnboardingJoinsOnTheServerAndOpensTheJoinedScreen() {
        // A nickname on the server's profile (none stored yet) needs no profile step; the feature's consent is GRANTED
        // and the challenge needs no apps.
        backend.server.data.find("users", "uuid", user.uuid)!!.put("nickname", "Annie")
        val details = details(102)
        details.findViewById<View>(com.tortevo.mobile.challenges2.R.id.join_button)!!.performClick()
        waitFor { details.isFinishing }
        val joined = shadowOf(details).nextStartedActivity
        assertEquals(JoinedChallengeActivity::class.java.name, joined.component!!.className)
        assertTrue(joined.getParcelableExtra<Challenge>(JoinedChallengeActivity.EXTRA_CHALLENGE)!!.isJoined)
        // 104 is joined already for this user, so it is filtered out; the remaining joined ids
        // must be exactly 102.
        assertEquals(listOf(102L), client.getChallenges(joined = true).map { it.id }.filter { it != 104L })
    }

    @Test
    fun aJoinTheServerRefusesLeavesTheUserOnTheDetails() {
        // A local profile marked public is stored before the details open.
        TortevoApplication.getComponent().userProfileRepository().saveProfile(UserProfile().apply { isPublicProfile = true })
        val details = details(101)
        // Joins 101 through the client first, so the join started from the screen is one the
        // server refuses.
        client.joinChallenge(101, "Europe/Berlin")
        details.findViewById<View>(com.tortevo.mobile.challenges2.R.id.join_button)!!.performClick()
        waitFor { ShadowDialog.getLatestDialog() != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // A refused join starts no screen and leaves the details open behind the error dialog.
        assertNull(shadowOf(details).nextStartedActivity)
        assertTrue(!details.isFinishing)
    }
}
