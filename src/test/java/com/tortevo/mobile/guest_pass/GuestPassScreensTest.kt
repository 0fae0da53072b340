/*
 * Tests the guest pass screens, its dashboard widget and the guest sign-up flow against the test
 * server, mostly by reading views and checking which activities are started. signIn logs a user in
 * and stores their features. The helpers then open the guest pass activity, host the widget, or
 * open and submit the sign-up form, and each waits until its data has arrived. Pickers that the
 * form starts for a result are built from the intents the form queued, and their result intents
 * are passed back with receiveResult, which stands in for the platform returning them. Server-side
 * effects are checked by looking up records in the server's data.
 */
package com.tortevo.mobile.guest_pass

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.Membership
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.guest_pass.main.GuestPassActivity
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.guest_pass.coutry_codes.CountriesListActivity
import com.tortevo.mobile.guest_pass.first_visit.FirstVisitActivity
import com.tortevo.mobile.guest_pass.first_visit.model.FirstVisitTimeInterval
import com.tortevo.mobile.guest_pass.setup.SetupGuestPassActivity
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import com.tortevo.mobile.guest_pass.setup.model.SetupGuestPassActivityArguments
import com.tortevo.mobile.guest_pass.widget.GuestPassWidget
import com.tortevo.mobile.login.ui.LoginActivity
import com.tortevo.mobile.start.ui.StartActivity

@RunWith(RobolectricTestRunner::class)
class GuestPassScreensTest {

    @get:Rule
    val backend = ServerRule()

    /**
     * The user UUID under which the guest's pass is stored on the server.
     */
    private val guestUuid = "9e2d4f6a-1b3c-4d5e-8f70-112233445566"

    /** Signs the user in and loads their club's features, as sign-in does. */
    private fun signIn(username: String, password: String) {
        val user = backend.signIn(username, password)
        val component = TortevoApplication.getComponent()
        // Stores the signed-in user's features so the guest pass screens and widget can find them.
        component.featureRepository().saveFeatures(
            FeaturesClient(component.okHttpClient(), component.objectMapper()).getFeatures(user).map { FeatureFactory.fromDTO(it) })
    }

    private fun openGuestPass(): Activity {
        val app = TortevoApplication.getInstance()
        val activity = Robolectric.buildActivity(GuestPassActivity::class.java, GuestPassActivity.createIntent(app)).setup().get()
        // The title is filled only after the pass has loaded, so an empty title means the data has
        // not arrived yet.
        waitFor { activity.text(R.id.title).isNotEmpty() }
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Types the code and submits it the way a user would; the callers wait for the result.
     */
    private fun Activity.activate(code: String) {
        findViewById<EditText>(R.id.activation_code)!!.setText(code)
        findViewById<View>(R.id.activate_button)!!.performClick()
    }

    /**
     * True only when the server's pass record has a non-null activatedAt, so a missing field and a
     * JSON null both count as not activated.
     */
    private fun guestPassActivated() = backend.server.data.find("guestPasses", "userUuid", guestUuid).hasNonNull("activatedAt")

    @Test
    fun guestActivatesTheirPassWithTheClubsCode() {
        signIn("guest@example.com", "guest")
        val activity = openGuestPass()
        // Before activation, the screen shows who invited the guest and the inactive container.
        assertEquals("Anna Berg invited you to", activity.text(R.id.referrer_title))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.inactive_guest_pass_container)!!.visibility)

        activity.activate("WELCOME7")
        // Activation finishes when the screen switches to the activated container.
        waitFor { activity.findViewById<View>(R.id.activated_guest_pass_container)!!.visibility == View.VISIBLE }

        assertTrue(guestPassActivated())
        // This pass counts in days.
        assertEquals("7 days left", activity.text(R.id.days_left))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.inactive_guest_pass_container)!!.visibility)
    }

    @Test
    fun aWrongActivationCodeIsRefusedAndNothingIsSent() {
        signIn("guest@example.com", "guest")
        val activity = openGuestPass()
        activity.activate("WELCOME8")
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals(activity.getString(R.string.activation_code_incorrect), ShadowToast.getTextOfLatestToast())
        // The server record stays unactivated, so a wrong code never reaches the activation call.
        assertFalse(guestPassActivated())
        // The code field is still shown so the guest can try again.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activation_code)!!.visibility)
    }

    @Test
    fun anActiveVisitsPassCountsVisitsAndItsBarcodeOpensFullScreen() {
        signIn("anna@example.com", "anna123")
        // The barcode is stored on the device before the screen opens, because the screen reads it
        // at load time.
        TortevoApplication.getComponent().membershipPreference().set(Membership(barcode = "000123456789"))
        val activity = openGuestPass()

        // This member's pass counts visits, so days_left and days_expired show visits left and
        // visits used.
        assertEquals("3 visits left", activity.text(R.id.days_left))
        assertEquals("2 visits used", activity.text(R.id.days_expired))
        assertEquals("000123456789", activity.text(R.id.barcode_text))

        activity.findViewById<View>(R.id.barcode_view)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenBarcodeActivity::class.java.name, started.component?.className)
        // The full-screen barcode activity gets the same barcode string as an extra.
        assertEquals("000123456789", started.getStringExtra(FullScreenBarcodeActivity.EXTRA_BARCODE))
    }

    /** Hosts the widget as the dashboard does: the fragment from newInstance() in a plain activity. */
    private fun showWidget(): FragmentActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fragment is added with commitNow so its view exists before the wait starts.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, GuestPassWidget.newInstance()).commitNow()
        // The action label is set only once the pass data has loaded.
        waitFor { host.text(R.id.guest_pass_action).isNotEmpty() }
        return host
    }

    private fun FragmentActivity.tapWidget(): String? {
        // The widget's whole root view is the tap target.
        supportFragmentManager.fragments.filterIsInstance<GuestPassWidget>().single().requireView().performClick()
        // Returns null if the tap started nothing.
        return shadowOf(this).nextStartedActivity?.component?.className
    }

    @Test
    fun widgetInvitesAGuestAndOpensTheSignUp() {
        signIn("guest@example.com", "guest")
        val host = showWidget()
        assertEquals("Anna Berg invited you to join Tortevo", host.text(R.id.guest_pass_title))
        assertEquals(host.getString(R.string.activate_guest_pass), host.text(R.id.guest_pass_action))
        // The guest's widget leads to the sign-up form.
        assertEquals(SetupGuestPassActivity::class.java.name, host.tapWidget())
    }

    @Test
    fun widgetShowsAMembersActivePassAndOpensIt() {
        signIn("anna@example.com", "anna123")
        val host = showWidget()
        assertEquals("Your guest pass is activated: 3 visits left", host.text(R.id.guest_pass_title))
        // The member's widget leads to the pass screen.
        assertEquals(GuestPassActivity::class.java.name, host.tapWidget())
    }

    /** The sign-up form as the widget opens it; the SIM's number may be read, so no permission request is pending. */
    private fun openSignUp(): Activity {
        val app = TortevoApplication.getInstance()
        // Both phone permissions are granted up front, so creating the form does not leave a
        // permission request open.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        val intent = SetupGuestPassActivity.createIntent(app, SetupGuestPassActivityArguments("", "", "", null, "Without DeepLink", false))
        return Robolectric.buildActivity(SetupGuestPassActivity::class.java, intent).setup().get()
    }

    private fun signUp(firstName: String, email: String, before: (Activity) -> Unit = {}): Activity {
        val activity = openSignUp()
        // Runs before the fields are filled, so a test can pick a first visit or other options
        // first.
        before(activity)
        activity.findViewById<EditText>(R.id.first_name)!!.setText(firstName)
        activity.findViewById<EditText>(R.id.last_name)!!.setText("Vance")
        activity.findViewById<EditText>(R.id.email)!!.setText(email)
        activity.findViewById<View>(R.id.submit)!!.performClick()
        // peek leaves the started activity in the queue, so the caller can still take it with
        // nextStartedActivity.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        return activity
    }

    /** The first visit picked goes into the calendar; the sign-in screen shows the header the sign-up hands it. */
    @Test
    fun signUpCreatesAGuestWithAPassAtTheHomeClubAndGoesToSignIn() {
        signIn("guest@example.com", "guest")
        val app = TortevoApplication.getInstance()
        // Calendar permissions let the form record the first visit.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR)
        val activity = signUp("Vera", "vera@example.com") { form ->
            form.findViewById<View>(R.id.first_visit)!!.performClick()
            shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK,
                Intent().putExtra(SetupGuestPassActivity.EXTRA_TIME_SLOT_INTERVAL, FirstVisitTimeInterval(1900000000000, 1900003600000)))
            // Clears the picker's queued intent; without this, the wait in signUp would pass at
            // once and nextStartedActivity would return the picker instead of the sign-in screen.
            shadowOf(form).clearNextStartedActivities()
        }
        val user = backend.server.data.find("users", "username", "vera@example.com")
        // The new user gets the expected home club.
        assertEquals("c1a0b2d3-0000-4000-8000-000000000002", user.path("homeClubUuid").asText())
        // A guest pass record exists under the new user's UUID.
        assertTrue(backend.server.data.find("guestPasses", "userUuid", user.path("uuid").asText()) != null)
        // The reminder entry is built from the interval as start millis, a dash, end millis, then
        // the label, so start 1900000000000 and end 1900003600000 give the single string checked
        // here.
        assertEquals(setOf("1900000000000-1900003600000 First visit"),
            app.getSharedPreferences("class_reminders", Context.MODE_PRIVATE).getStringSet("events", null))
        // Sign-in is queued first and the start screen second, so the order of these reads
        // matters.
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        val header = activity.getString(R.string.use_credentials_we_just_sent_S, "vera@example.com")
        // The sign-in screen is built from the queued intent, to check the header it was handed.
        assertEquals(header, Robolectric.buildActivity(LoginActivity::class.java, login).setup().get().text(R.id.header_text))
        assertEquals(StartActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun signUpRefusesInvalidFieldsAndSendsAKnownEmailToSignIn() {
        signIn("guest@example.com", "guest")
        // The count is taken before submitting, to prove the invalid form creates no user.
        val usersBefore = backend.server.data.list("users").size()
        val form = openSignUp()
        form.findViewById<EditText>(R.id.email)!!.setText("not-an-email")
        // With the first name empty and a malformed email, submit marks each field with its own
        // error and sends nothing.
        form.findViewById<View>(R.id.submit)!!.performClick()
        assertEquals(form.getString(R.string.please_enter_your_first_name), form.findViewById<EditText>(R.id.first_name)!!.error.toString())
        assertEquals(form.getString(R.string.error_email_invalid), form.findViewById<EditText>(R.id.email)!!.error.toString())
        assertEquals(usersBefore, backend.server.data.list("users").size())

        // An email that already belongs to a user sends the form to sign-in instead of creating an
        // account.
        val activity = signUp("Anna", "anna@example.com")
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        // The sign-in screen opens with that email already filled in.
        assertEquals("anna@example.com", Robolectric.buildActivity(LoginActivity::class.java, login).setup().get().text(R.id.login))
    }

    /** A day opens its slots, a second tap closes them; the slot picked shows in the form. */
    @Test
    fun firstVisitPickedFromTheFormComesBackIntoIt() {
        signIn("guest@example.com", "guest")
        val form = openSignUp()
        form.findViewById<View>(R.id.first_visit)!!.performClick()
        val started = shadowOf(form).nextStartedActivityForResult
        // The request code the form uses for the first-visit picker.
        assertEquals(1003, started.requestCode)
        val picker = Robolectric.buildActivity(FirstVisitActivity::class.java, started.intent).setup().get()
        // The list is found by position: it is the first child of the first view inside the
        // content container.
        val list = (picker.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as RecyclerView
        // Idling the main looper runs the adapter updates that the click posts, so the next item
        // count is current.
        fun tap(row: Int) { list.getChildAt(row).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        tap(0)
        // The list starts with 7 day rows; opening the first day adds its 12 slots below it,
        // giving 19 rows.
        assertEquals(7 + 12, list.adapter!!.itemCount)
        tap(0)
        // A second tap on the same day closes it again, back to 7 rows.
        assertEquals(7, list.adapter!!.itemCount)
        tap(0)
        // The day is reopened and row 1, its first slot, is picked, which sets the result and
        // finishes the picker.
        tap(1)
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        val slot = shadowOf(picker).resultIntent.getParcelableExtra<FirstVisitTimeInterval>(SetupGuestPassActivity.EXTRA_TIME_SLOT_INTERVAL)!!
        // The first slot starts at hour 8 in the default time zone.
        assertEquals(8, Calendar.getInstance().apply { timeInMillis = slot.start }[Calendar.HOUR_OF_DAY])
        assertTrue(picker.isFinishing)
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // Once the result reaches the form, the first-visit field shows the chosen slot.
        assertFalse(form.findViewById<TextView>(R.id.first_visit)!!.text.isEmpty())
    }

    /** The search narrows the list (by name or code) and says when nothing matches; the picked code shows in the form. */
    @Test
    fun countryCodePickedFromTheFormComesBackIntoIt() {
        signIn("guest@example.com", "guest")
        val form = openSignUp()
        form.findViewById<View>(R.id.country_code)!!.performClick()
        val started = shadowOf(form).nextStartedActivityForResult
        // The request code the form uses for the country picker.
        assertEquals(1004, started.requestCode)
        val picker = Robolectric.buildActivity(CountriesListActivity::class.java, started.intent).setup().get()
        // The countries list fills in the background, so the test waits for its first items.
        waitFor { (picker.findViewById<RecyclerView>(R.id.recycler_view)?.adapter?.itemCount ?: 0) > 0 }
        val list = picker.findViewById<RecyclerView>(R.id.recycler_view)!!
        val search = picker.findViewById<EditText>(R.id.search)!!
        val message = picker.findViewById<TextView>(R.id.message)!!
        // The unfiltered list holds more than 200 countries.
        assertTrue(list.adapter!!.itemCount > 200)
        search.setText("zzz")
        // A search with no match empties the list and shows the no-results message.
        assertEquals(0, list.adapter!!.itemCount)
        assertEquals(picker.getString(R.string.no_countries_found), message.text.toString())
        // Searching by the dialling code in brackets narrows the list to exactly one country.
        search.setText("(+49)")
        assertEquals(1, list.adapter!!.itemCount)
        // measure(0, 0) uses UNSPECIFIED specs, then a layout of 1000 by 1000 px lets the
        // RecyclerView create the matching row so it can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
        assertTrue(picker.isFinishing)
        shadowOf(form).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        // The form shows the picked dialling code without brackets.
        assertEquals("+49", form.findViewById<TextView>(R.id.country_code)!!.text.toString())
    }
}
