/*
 * Drives LoginActivity through its form against the rule's backend. signIn builds the activity,
 * types a login and password, clicks sign-in and waits on a condition the test passes in. The
 * tests then check one of three outcomes: the dashboard starts and credentials are stored, a
 * dialog shows the wrong-credentials message, or the input layouts show validation errors while no
 * activity starts.
 */
package com.tortevo.mobile.login

import com.tortevo.mobile.dashboard.ui.DashboardActivity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.login.ui.LoginActivity
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @get:Rule
    val backend = ServerRule()

    /**
     * The done predicate tells the wait when the asynchronous result has arrived, and each test
     * picks its own: a started activity, a dialog, or nothing to wait for.
     */
    private fun signIn(login: String, pass: String, done: (LoginActivity) -> Boolean): LoginActivity {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.login)!!.setText(login)
        activity.findViewById<EditText>(R.id.pass)!!.setText(pass)
        activity.findViewById<View>(R.id.sign_in_button)!!.performClick()
        waitFor { done(activity) }
        return activity
    }

    @Test
    fun goodCredentialsStoreTheUserAndOpenTheDashboard() {
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        val activity = signIn("anna@example.com", "anna123") { shadowOf(it).peekNextStartedActivity() != null }
        assertEquals(DashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The credentials are read after invalidateLastUsedUserCredentials, and the getter must
        // still yield a user then, or the !! fails the test.
        TortevoApplication.getInstance().invalidateLastUsedUserCredentials()
        val stored = TortevoApplication.getInstance().lastUsedUserCredentials!!
        assertEquals("Anna", stored.firstName)
        // Only presence is checked, since the session id's value comes from the backend.
        assertNotNull(stored.sessionId)
    }

    @Test
    fun wrongCredentialsShowTheNoSuchUserDialog() {
        // Any dialog ends the wait; the assertions below then check which message it carries.
        val activity = signIn("anna@example.com", "wrong") { ShadowDialog.getLatestDialog() != null }
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // android.R.id.message is the message view of a standard alert dialog.
        assertEquals(activity.getString(R.string.error_wrong_credentials_standard),
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // A null next intent means the refused sign-in started no screen.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** The brand's standardized sign-in asks for the email, as its feature configs' user name type says. */
    @Test
    fun emptyFieldsAreRefusedByTheStandardizedSignInsValidators() {
        // The predicate is true at once because validation runs on the click itself; every
        // assertion below must hold with no wait.
        val activity = signIn("", "") { true }
        assertEquals(activity.getString(R.string.text_field_hint_email), activity.findViewById<TextInputLayout>(R.id.login_input_layout)!!.hint.toString())
        assertEquals(activity.getString(R.string.error_field_required),
                activity.findViewById<TextInputLayout>(R.id.login_input_layout)!!.error.toString())
        // Only some error is required on the password layout, not a particular text.
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.pass_input_layout)!!.error)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
