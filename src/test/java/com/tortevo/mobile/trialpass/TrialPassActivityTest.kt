/*
 * Robolectric tests for the trial-pass form, run against the fake server in ServerRule after a
 * sign-in before each test. fillAndSend fills in the four text fields and, when given a club,
 * returns it as the picker's result, then presses send. With a club, the test waits for the screen
 * to finish. A valid request is then stored in the server's trialPassRequests. Invalid fields
 * leave error texts on their inputs, and nothing is stored.
 */
package com.tortevo.mobile.trialpass

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.model.Company
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TrialPassActivityTest {

    @get:Rule
    val backend = ServerRule()

    @Before
    fun signIn() {
        backend.signIn("anna@example.com", "anna123")
    }

    /**
     * Each form field is a compound view whose EditText has the id entry.
     */
    private fun Activity.field(id: Int) = findViewById<View>(id)!!.findViewById<EditText>(R.id.entry)!!

    /**
     * The error is read from the field's TextInputLayout; it stays null while the field is valid.
     */
    private fun Activity.error(id: Int) = findViewById<View>(id)!!.findViewById<TextInputLayout>(R.id.text_input)!!.error

    private fun fillAndSend(firstName: String, email: String, club: Company?): Activity {
        val controller = Robolectric.buildActivity(TrialPassActivity::class.java).setup()
        val activity = controller.get()
        activity.field(R.id.first_name).setText(firstName)
        activity.field(R.id.last_name).setText("Berg")
        activity.field(R.id.phone).setText("5551234")
        activity.field(R.id.email).setText(email)
        if (club != null) {
            activity.findViewById<View>(R.id.home_club_container)!!.performClick()
            // The home-club row starts the picker for a result; the test returns the club as that
            // result.
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(TrialPassModule.EXTRA_HOME_CLUB, club))
            // Pausing and resuming runs the screen through the lifecycle it goes through after
            // returning from the picker.
            controller.pause().resume()
        }
        activity.findViewById<View>(R.id.btn_send)!!.performClick()
        // The wait runs only when a club was chosen, because only then is the form expected to be
        // valid and the screen to finish.
        if (club != null) waitFor { activity.isFinishing }
        return activity
    }

    @Test
    fun requestIsSentToTheServerForTheChosenClub() {
        val club = Company().apply { uuid = "c1a0b2d3-0000-4000-8000-000000000002"; name = "Hilltop Club" }
        val activity = fillAndSend("Anna", "anna@example.com", club)
        assertTrue(activity.isFinishing)
        val request = backend.server.data.list("trialPassRequests").single()
        assertEquals(club.uuid, request.path("homeClubUuid").asText())
        assertEquals("5551234", request.path("phone").asText())
    }

    @Test
    fun invalidFieldsAreRefusedAndNothingIsSent() {
        val activity = fillAndSend("", "not-an-email", null)
        assertNotNull(activity.error(R.id.first_name))
        assertNotNull(activity.error(R.id.email))
        assertFalse(activity.isFinishing)
        // No request reaches the server: the stored list is empty.
        assertEquals(0, backend.server.data.list("trialPassRequests").size())
    }
}
