/*
 * Checks how the joined challenge screen treats the apps a challenge counts results from, for a
 * user whose linked apps are fixed on the server. joinedScreen rewrites the stored challenge's app
 * list before fetching it, so each screen sees exactly the apps passed in. The tests expect a
 * reminder to connect an app when none of those apps is linked. They expect no reminder when one
 * is linked, and none once the stored skip count for the challenge reaches 3.
 */
package com.tortevo.mobile.challenges

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.fasterxml.jackson.databind.node.ObjectNode
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.challenges2.ChallengesDataModule
import com.tortevo.mobile.challenges2.R
import com.tortevo.mobile.challenges2.client.ChallengesClient
import com.tortevo.mobile.challenges2.presentation.joined_challenge.JoinedChallengeActivity
import com.tortevo.mobile.connected_apps.list.ConnectedAppsActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChallengeRulesTest {

    @get:Rule
    val backend = ServerRule()

    /** Anna's joined challenge 104 counting results from [apps]; she has linked garmin only. */
    private fun joinedScreen(vararg apps: String): JoinedChallengeActivity {
        // The server copy of challenge 104 is edited in place by replacing its externalDevices
        // array, before the user signs in and fetches it.
        val stored = backend.server.data.list("challenges").single { it.path("id").asLong() == 104L } as ObjectNode
        stored.putArray("externalDevices").apply { apps.forEach { addObject().put("connectedAppName", it) } }
        val user = backend.signIn("anna@example.com", "anna123")
        val challenge = ChallengesClient(user, TortevoApplication.getComponent().objectMapper(), OkHttpClient())
            .getChallenges(joined = true).single { it.id == 104L }
        return Robolectric.buildActivity(JoinedChallengeActivity::class.java,
            JoinedChallengeActivity.createIntent(TortevoApplication.getInstance(), challenge)).setup().get()
    }

    @Test
    fun noLinkedAppOpensTheReminderWhoseConnectOpensConnectedAppsAndCloses() {
        val activity = joinedScreen("strava", "fitbit")
        waitFor { activity.findViewById<View>(R.id.connect_apps) != null }
        assertEquals("Not connected", activity.findViewById<TextView>(R.id.value)!!.text.toString())
        activity.findViewById<View>(R.id.connect_apps)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(ConnectedAppsActivity::class.java.name, started.component!!.className)
        // The reminder passes the challenge's app names on to the connected apps screen as its
        // filter, in the same order.
        assertEquals(listOf("strava", "fitbit"), started.getStringArrayListExtra(ConnectedAppsActivity.ARG_APPS_FILTER))
        // After starting that screen, the reminder is expected to close itself.
        waitFor { activity.findViewById<View>(R.id.connect_apps) == null }
        assertNull(activity.findViewById<View>(R.id.connect_apps))
    }

    @Test
    fun aLinkedAppOrThreeSkipsOpenNoReminder() {
        val activity = joinedScreen("garmin", "strava")
        val status = activity.findViewById<TextView>(R.id.value)!!
        waitFor { status.text.toString() == "Garmin Connect" }
        assertEquals("Garmin Connect", status.text.toString())
        assertNull(activity.findViewById<View>(R.id.connect_apps))

        val app = TortevoApplication.getInstance()
        val data = ChallengesDataModule()
        val user = TortevoApplication.getComponent().userCredentialsUseCase().userCredentials
        // A skip count of 3 for challenge 104 is written directly to the stored counter, and the
        // stored linked apps are emptied.
        data.provideConnectedAppsReminderSkipCounter(app, user, TortevoApplication.getComponent().objectMapper()).set(mapOf(104L to 3))
        val apps = data.provideConnectedAppsPref(app, user, TortevoApplication.getComponent().objectMapper())
        apps.set(listOf())
        val skipped = joinedScreen("strava")
        // Waits until the screen has filled the emptied linked apps list again. It then drains the
        // main looper, so the UI work that follows has run before the assertions.
        waitFor { apps.get().orEmpty().isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        // With no listed app linked the status reads as not connected, yet the skip count keeps
        // the reminder away.
        assertEquals("Not connected", skipped.findViewById<TextView>(R.id.value)!!.text.toString())
        assertNull(skipped.findViewById<View>(R.id.connect_apps))
    }
}
