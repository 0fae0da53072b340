/*
 * Walks the dashboard's class-rating sheet in Robolectric. Setup signs in and stores a past class
 * in the dashboard database. It then starts the dashboard from the intent StartActivity issues and
 * waits until the rating sheet's fragment has a view. The helpers find sheets by fragment tag and
 * press the stars, comment field and submit button on the rating sheet. stored lists the feedback
 * records on the server, so each test can check what was sent.
 */
package com.tortevo.mobile.rate_club_visit

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.dashboard.ui.DashboardActivity
import com.tortevo.mobile.rate_club_visit.model.ClassForFeedback
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitPreferences
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitFragmentV2
import com.tortevo.mobile.rate_club_visit.v2.RateClubVisitThanksFragmentV2
import com.tortevo.mobile.start.ui.StartActivity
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
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog

/** The dashboard asks to rate a class attended two hours ago; the sheet sends the rating, then thanks or offers to stop asking. */
@RunWith(RobolectricTestRunner::class)
class RateClubVisitTest {

    @get:Rule
    val backend = ServerRule()
    private lateinit var dashboard: DashboardActivity
    private val stored get() = backend.server.data.list("clubVisitFeedback")

    @Before
    fun openDashboard() {
        val user = backend.signIn("anna@example.com", "anna123")
        // startTime is 7_200_000 ms, or 120 minutes, before now.
        TortevoApplication.getComponent().dashboardDatabase().classForFeedbackScheduleDAO().insert(ClassForFeedback(
            userUuid = user.uuid, title = "Spin 45", startTime = System.currentTimeMillis() - 7_200_000,
            clubId = user.homeClubUuid, classId = "gx-101", instructorName = "Mia", classSource = 1))
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        // The dashboard is built from the intent StartActivity started, not from a hand-made
        // intent.
        dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        waitFor { sheet(RateClubVisitFragmentV2.TAG) != null }
    }

    /**
     * Returns null until the fragment with that tag is added and has a view, which is what the
     * waits poll for.
     */
    private fun sheet(tag: String) = dashboard.supportFragmentManager.findFragmentByTag(tag)?.view
    private fun ratingSheet() = sheet(RateClubVisitFragmentV2.TAG)!!
    /**
     * n counts from 1, so star(5) clicks child index 4 of the star row.
     */
    private fun star(n: Int) = ratingSheet().findViewById<ViewGroup>(R.id.rate_visit_stars_layout)!!.getChildAt(n - 1).performClick()
    private fun comment(text: String) = ratingSheet().findViewById<EditText>(R.id.rate_club_visit_feedback)!!.setText(text)
    private fun send() = ratingSheet().findViewById<View>(R.id.rate_club_visit_submit)!!.performClick()

    @Test
    fun aPositiveRatingIsSentAndTheThanksSheetOffersTheClubsYelpPage() {
        star(5)
        comment("Great class")
        send()
        waitFor { sheet(RateClubVisitThanksFragmentV2.TAG) != null }
        val feedback = stored[0]
        // The first stored record carries the rating, the type "Class", the class title, the
        // instructor and the comment, compared as one list.
        assertEquals(listOf(5, "Class", "Spin 45", "Mia", "Great class"), listOf(feedback["rate"].asInt(), feedback["type"].asText(),
            feedback["className"].asText(), feedback["instructorName"].asText(), feedback["message"].asText()))
        val thanks = sheet(RateClubVisitThanksFragmentV2.TAG)!!
        assertEquals("Thank you!", thanks.findViewById<android.widget.TextView>(R.id.title)!!.text.toString())
        // The review-page button on the thanks sheet opens an ACTION_VIEW intent for the club's
        // page.
        thanks.findViewById<View>(R.id.yelp)!!.performClick()
        val opened = shadowOf(dashboard).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.yelp.com/biz/riverside-fitness-springfield", opened.action to opened.dataString)
    }

    @Test
    fun aCommentWithoutARatingIsRefused() {
        // The submit button is not shown before a star is chosen. performClick still runs its
        // listener, which is how the refusal is reached.
        assertFalse(ratingSheet().findViewById<View>(R.id.rate_club_visit_submit)!!.isShown)
        comment("Too crowded")
        send()
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The refusal sends nothing and the rating sheet stays open.
        assertEquals(0, stored.size())
        assertNotNull(sheet(RateClubVisitFragmentV2.TAG))
    }

    @Test
    fun closingWithoutRatingOffersToStopAsking() {
        ratingSheet().findViewById<View>(R.id.close)!!.performClick()
        // Closing without a rating brings up the opt-out sheet. The stop-asking choice is then
        // read back through a new preferences object.
        waitFor { sheet("RateClubVisitOptOutFragment") != null }
        sheet("RateClubVisitOptOutFragment")!!.findViewById<View>(R.id.stop_asking)!!.performClick()
        assertTrue(RateClubVisitPreferences(dashboard, TortevoApplication.getComponent().objectMapper()).optOut.get()!!)
    }
}
