/*
 * Drives the screen that completes an account from a sign-in code. complete builds it for a fixed
 * email, code and club, fills the password and confirmation entries, clicks complete and waits on
 * the given condition. On success the in-app tour starts; its two pages end in the dashboard
 * flagged as a first login, and the stored credentials carry the user's name and the club as home
 * club. Bad form input and a wrong code start nothing.
 */
package com.tortevo.mobile.login.magic_link

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.app_tour.InAppTourActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.dashboard.ui.DashboardActivity
import com.tortevo.mobile.login.magic_link.complete_account.MagicLinkCompleteAccountActivity
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MagicLinkCompleteAccountTest {

    @get:Rule
    val backend = ServerRule()

    /**
     * Each call builds a new activity, so a test that checks several inputs calls it once per
     * input.
     */
    private fun complete(code: String, password: String, confirm: String, done: (MagicLinkCompleteAccountActivity) -> Boolean) =
        Robolectric.buildActivity(MagicLinkCompleteAccountActivity::class.java, MagicLinkCompleteAccountActivity.createIntent(
            RuntimeEnvironment.getApplication(), "mia@example.com", code, CLUB)).setup().get().also {
            // Both fields hold a child with the id entry, so each lookup goes through its field's
            // container first.
            it.findViewById<View>(R.id.password)!!.findViewById<EditText>(R.id.entry)!!.setText(password)
            it.findViewById<View>(R.id.confirm_password)!!.findViewById<EditText>(R.id.entry)!!.setText(confirm)
            it.findViewById<View>(R.id.complete_button)!!.performClick()
            waitFor { done(it) }
        }

    /**
     * Returns the field's TextInputLayout error as text, or null when no error is set.
     */
    private fun error(activity: MagicLinkCompleteAccountActivity, field: Int) =
        activity.findViewById<View>(field)!!.findViewById<TextInputLayout>(R.id.text_input)!!.error?.toString()

    /** The first login's features, loaded after the sign-in, hold app-tour pages: the tour shows them, then the dashboard. */
    @Test
    fun setsThePasswordSignsInAndOpensTheTourThenTheDashboard() {
        // The test expects this code to be accepted for the email in the intent.
        val activity = complete("482913", "secret123", "secret123") { shadowOf(it).peekNextStartedActivity() != null }
        // The tour is built from the intent the completion screen started, so its pages come from
        // that flow.
        val tour = Robolectric.buildActivity(InAppTourActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        // A local function, so each call re-reads the title, text and button label of the page
        // shown now.
        fun page() = listOf(R.id.tour_title, R.id.tour_text, R.id.tour_next).map { tour.findViewById<TextView>(it)!!.text.toString() }
        assertEquals(listOf("Check in", "Show your code at the entrance.", "Next"), page())
        tour.findViewById<View>(R.id.tour_next)!!.performClick()
        // The last page's button reads "Done"; clicking it starts the dashboard rather than
        // another page.
        assertEquals(listOf("Classes", "Book your club's classes.", "Done"), page())
        tour.findViewById<View>(R.id.tour_next)!!.performClick()
        val next = shadowOf(tour).nextStartedActivity
        assertEquals(DashboardActivity::class.java.name, next.component!!.className)
        // The default is false, so this passes only if the extra is set to true.
        assertTrue(next.getBooleanExtra(DashboardActivity.EXTRA_IS_FIRST_LOGIN, false))
        val user = TortevoApplication.getInstance().lastUsedUserCredentials!!
        assertEquals("Mia", user.firstName)
        assertEquals(CLUB, user.homeClubUuid)
        // Signing in anew with the chosen password shows the backend stored it.
        assertEquals("mia@example.com", backend.signIn("mia@example.com", "secret123").username)
    }

    @Test
    fun theFormRefusesABadPasswordOrConfirmation() {
        // Validation runs on the click, so no wait is needed; the four cases are an empty
        // password, a password the format check refuses, a missing confirmation, and a
        // confirmation one character off.
        val empty = complete("482913", "", "") { true }
        assertEquals(empty.getString(R.string.enter_password), error(empty, R.id.password))
        val weak = complete("482913", "short", "short") { true }
        assertEquals(weak.getString(R.string.password_format_error), error(weak, R.id.password))
        val noConfirm = complete("482913", "secret123", "") { true }
        assertEquals(noConfirm.getString(R.string.confirm_your_password), error(noConfirm, R.id.confirm_password))
        val mismatch = complete("482913", "secret123", "secret124") { true }
        assertEquals(mismatch.getString(R.string.passwords_do_not_match), error(mismatch, R.id.confirm_password))
        // Only the last case checks that no screen started.
        assertNull(shadowOf(mismatch).nextStartedActivity)
    }

    @Test
    fun aWrongCodeShowsAnErrorAndDoesNotSignIn() {
        // The test expects this code to be refused; any dialog ends the wait.
        val activity = complete("000000", "secret123", "secret123") { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
        assertNull(shadowOf(activity).nextStartedActivity)
        // A refused code must leave no user credentials stored.
        assertNull(TortevoApplication.getInstance().lastUsedUserCredentials)
    }

    private companion object {
        /**
         * Passed into the intent and expected back as the user's home club.
         */
        const val CLUB = "c1a0b2d3-0000-4000-8000-000000000001"
    }
}
