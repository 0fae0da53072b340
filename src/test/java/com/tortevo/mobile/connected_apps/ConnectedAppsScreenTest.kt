/*
 * Tests the connected-apps list. open builds the screen's intent from an optional source feature
 * and an app filter. rows lays the list out and reads each row's text. changeThroughPage repeats a
 * trip to an app's web page: it taps a row, expects an ACTION_VIEW for result, pauses and
 * optionally requests the page's URL. It then returns RESULT_CANCELED and resumes, so any outcome
 * must come from the server state. The tests check the order of the rows, the success and failure
 * toasts, and that an old-style linking is replaced.
 */
package com.tortevo.mobile.connected_apps

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ConnectedAppsScreenTest {

    @get:Rule
    val backend = ServerRule()
    /**
     * The signed-in user's uuid, used to seed old linkings for that user.
     */
    private lateinit var uuid: String

    @Before
    fun signIn() {
        uuid = backend.signIn("anna@example.com", "anna123").uuid
    }

    private fun open(fromFeature: String?, filter: List<String>): ActivityController<ConnectedAppsActivity> {
        // fromFeature and filter go into the intent; with "advancedChallenges" and a filter, the
        // list shows only the allowed apps under a challenge header.
        val intent = TortevoApplication.getComponent().intentsFactory().connectedAppsIntent(fromFeature, filter)
        return Robolectric.buildActivity(ConnectedAppsActivity::class.java, intent).setup()
    }

    /** The rows' texts once the server's list is shown. */
    private fun rows(activity: Activity, count: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
        waitFor { list.adapter!!.itemCount == count }
        list.measure(0, 0)
        // A 5000-pixel-tall layout lets every row become a child, so the child count matches the
        // number of rows.
        list.layout(0, 0, 1080, 5000)
        // A row's text comes from its name view, or from the row itself when it is a TextView, and
        // otherwise becomes the string "null".
        return (0 until list.childCount).map { i -> list.getChildAt(i).let { (it.findViewById<TextView>(R.id.name) ?: it as? TextView)?.text.toString() } }
    }

    /** Taps the row, "visits" the web page it opens when [visit], and comes back to the list. */
    private fun changeThroughPage(controller: ActivityController<ConnectedAppsActivity>, row: Int, visit: Boolean) {
        val activity = controller.get()
        activity.findViewById<RecyclerView>(R.id.recycler_view)!!.getChildAt(row).performClick()
        // The click's handling is asynchronous; peek waits without consuming the intent that the
        // next line takes.
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_VIEW, page.action)
        controller.pause()
        // Requesting the page's URL makes the backend take the change the page stands for; without
        // it the server state stays as it was.
        if (visit) OkHttpClient().newCall(Request.Builder().url(page.data.toString()).build()).execute().close()
        // The result is always RESULT_CANCELED, so the screen can only tell success from failure
        // by asking the server after resume.
        shadowOf(activity).receiveResult(page, Activity.RESULT_CANCELED, null)
        controller.resume()
    }

    @Test
    fun listsLinkedAppsFirstAndConnectingThroughThePageReportsIt() {
        val controller = open(null, emptyList())
        assertEquals(listOf("Your fitness life, all in one place.", "My connections", "Garmin Connect", "Explore", "Fitbit", "Strava"),
            rows(controller.get(), 6))
        // Row 5 is Strava; after connecting it moves up under "My connections", behind Garmin
        // Connect.
        changeThroughPage(controller, 5, visit = true)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Strava is connected.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("Your fitness life, all in one place.", "My connections", "Garmin Connect", "Strava", "Explore", "Fitbit"),
            rows(controller.get(), 6))
    }

    @Test
    fun aChallengeListsOnlyItsAppsAndLeavingThePageUnchangedReportsTheFailure() {
        val controller = open("advancedChallenges", listOf("garmin", "strava"))
        assertEquals(listOf("Connect a fitness app to track your performance in the challenge.", "Allowed for this challenge", "Garmin Connect", "Strava"),
            rows(controller.get(), 4))
        // Row 2 is the linked Garmin Connect; skipping the page leaves it linked, which is
        // reported as a failed disconnect.
        changeThroughPage(controller, 2, visit = false)
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Garmin Connect could not be disconnected.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun anAppLinkedTheOldWayIsLinkedAgainAndItsOldLinkingDropped() {
        // Two old-style linkings are seeded; only the fitbit one is expected to be dropped.
        backend.server.data.list("oldLinkings").addObject().put("userUuid", uuid).put("serviceName", "fitbit").put("status", "LINKED")
        backend.server.data.list("oldLinkings").addObject().put("userUuid", uuid).put("serviceName", "fb").put("status", "LINKED")
        val controller = open(null, emptyList())
        // Row 1 is Fitbit, the app linked the old way.
        assertEquals("Fitbit", rows(controller.get(), 2)[1])
        changeThroughPage(controller, 1, visit = true)
        // Relinking Fitbit through the page removes its old linking, leaving only "fb".
        waitFor { backend.server.data.list("oldLinkings").size() == 1 }
        assertEquals("fb", backend.server.data.list("oldLinkings")[0].path("serviceName").asText())
        assertTrue(rows(controller.get(), 7).contains("Fitbit"))
    }
}
