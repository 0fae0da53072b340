/*
 * Checks three dashboard widgets against the test server. Each test signs a user in, adds the
 * widget to a bare FragmentActivity, waits for what it loads, and checks its texts, its lock icon
 * where one applies, and the screen a click opens. waitFor runs the main looper so the widgets'
 * answers arrive on the test thread.
 */
package com.tortevo.mobile.activity

import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.activity.home.ActivityHomeActivity
import com.tortevo.mobile.activity.widgets.activity_levels.ActivityDashboardWidget
import com.tortevo.mobile.activity.widgets.gold_level.GoldLevelWidget
import com.tortevo.mobile.activity.widgets.gym_ranking.GymRankingDashboardWidget
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.model.UserCredentials
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActivityWidgetsTest {

    @get:Rule
    val backend = ServerRule()

    private fun host(widget: Fragment): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow, so the widget's views exist when host returns and the tests can look them up
        // at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        return activity
    }

    private fun FragmentActivity.text(id: Int) = findViewById<TextView>(id)!!

    /** Stores the user's features from the server, as the dashboard does before it shows widgets. */
    private fun loadFeatures(user: UserCredentials) {
        val component = TortevoApplication.getComponent()
        // Fetched with a fresh OkHttpClient and FeaturesClient, then saved through the app's own
        // featureRepository.
        component.featureRepository().saveFeatures(FeaturesClient(OkHttpClient(), component.objectMapper())
                .getFeatures(user).map { FeatureFactory.fromDTO(it) })
    }

    @Test
    fun gymRankingShowsTheUsersPlaceAndOpensTheLeaderBoard() {
        backend.signIn("anna@example.com", "anna123")
        val widget = GymRankingDashboardWidget.newInstance("activityRanking")
        val activity = host(widget)
        val position = activity.text(R.id.position)
        // Polls, for up to thirty seconds, until the ranking load fills the position text.
        waitFor { position.text.isNotEmpty() }
        assertEquals("#2 of 4", position.text.toString())
        assertEquals("1260 points", activity.text(R.id.points).text.toString())
        widget.requireView().performClick()
        // Robolectric records the intent instead of starting the activity, so the home screen is
        // built from that intent by hand below.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("gymRanking", intent.getStringExtra(ActivityHomeActivity.EXTRA_TAB))
        val home = Robolectric.buildActivity(ActivityHomeActivity::class.java, intent).setup().get()
        assertTrue((home as FragmentActivity).text(R.id.leader_board).text.startsWith("1. Mia K.: 2140 points\n2. Anna B."))
    }

    @Test
    fun aMemberWithoutPointsHasNoPlaceButKeepsTheLastRanking() {
        backend.signIn("guest@example.com", "guest")
        val activity = host(GymRankingDashboardWidget.newInstance("activityRanking"))
        val position = activity.text(R.id.position)
        waitFor { position.text.isNotEmpty() }
        assertEquals("No data yet", position.text.toString())
        // Signing in again replaces the stored user, so the next widget loads a ranking for the
        // ranked member.
        backend.signIn("anna@example.com", "anna123")
        val second = host(GymRankingDashboardWidget.newInstance("activityRanking"))
        waitFor { second.text(R.id.position).text.startsWith("#") }
        // Offline, the ranking kept from the last load is shown and stays after the failed refresh.
        System.setProperty("tortevo.base.url", "http://localhost:1")
        val third = host(GymRankingDashboardWidget.newInstance("activityRanking"))
        // Gives the refresh time to fail against the unreachable address before the kept position
        // is read.
        Thread.sleep(500)
        waitFor { true }
        assertEquals("#2 of 4", third.text(R.id.position).text.toString())
    }

    @Test
    fun goldLevelShowsTheLevelLockedByItsFeatureAndOpensTheActivityHome() {
        loadFeatures(backend.signIn("anna@example.com", "anna123"))
        val widget = GoldLevelWidget.newInstance("goldLevel")
        val activity = host(widget)
        // Checked without waiting: the level is already shown when host returns, because the
        // features were stored above.
        assertEquals("Level 4: Gold", activity.text(R.id.recommended_level).text.toString())
        // Index 2 of compoundDrawablesRelative is the end drawable; one is set here, while the
        // unlocked widget below has none.
        assertNotNull(activity.text(R.id.who_recommendation).compoundDrawablesRelative[2])
        widget.requireView().performClick()
        assertEquals(ActivityHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun myActivityShowsTheUsersPointsUnlockedAndOpensTheActivityHome() {
        loadFeatures(backend.signIn("anna@example.com", "anna123"))
        val widget = ActivityDashboardWidget.newInstance("activityMy")
        val activity = host(widget)
        // Waits for the points view to be shown, not just filled.
        waitFor { activity.text(R.id.points).isShown }
        assertEquals("My activity", activity.text(R.id.gym_ranking_title).text.toString())
        assertEquals("1260 points", activity.text(R.id.points).text.toString())
        assertNull(activity.text(R.id.gym_ranking_title).compoundDrawablesRelative[2])
        widget.requireView().performClick()
        assertEquals(ActivityHomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
