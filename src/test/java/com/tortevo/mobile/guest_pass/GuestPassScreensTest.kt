package com.tortevo.mobile.guest_pass

import android.app.Activity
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

@RunWith(RobolectricTestRunner::class)
class GuestPassScreensTest {

    @get:Rule
    val backend = ServerRule()

    private val guestUuid = "9e2d4f6a-1b3c-4d5e-8f70-112233445566"

    /** Signs the user in and loads their club's features, as sign-in does. */
    private fun signIn(username: String, password: String) {
        val user = backend.signIn(username, password)
        val component = TortevoApplication.getComponent()
        component.featureRepository().saveFeatures(
            FeaturesClient(component.okHttpClient(), component.objectMapper()).getFeatures(user).map { FeatureFactory.fromDTO(it) })
    }

    private fun openGuestPass(): Activity {
        val app = TortevoApplication.getInstance()
        val activity = Robolectric.buildActivity(GuestPassActivity::class.java, GuestPassActivity.createIntent(app)).setup().get()
        waitFor { activity.text(R.id.title).isNotEmpty() }
        return activity
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.activate(code: String) {
        findViewById<EditText>(R.id.activation_code)!!.setText(code)
        findViewById<View>(R.id.activate_button)!!.performClick()
    }

    private fun guestPassActivated() = backend.server.data.find("guestPasses", "userUuid", guestUuid).hasNonNull("activatedAt")

    @Test
    fun guestActivatesTheirPassWithTheClubsCode() {
        signIn("guest@example.com", "guest")
        val activity = openGuestPass()
        assertEquals("Anna Berg invited you to", activity.text(R.id.referrer_title))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.inactive_guest_pass_container)!!.visibility)

        activity.activate("WELCOME7")
        waitFor { activity.findViewById<View>(R.id.activated_guest_pass_container)!!.visibility == View.VISIBLE }

        assertTrue(guestPassActivated())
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
        assertFalse(guestPassActivated())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.activation_code)!!.visibility)
    }

    @Test
    fun anActiveVisitsPassCountsVisitsAndItsBarcodeOpensFullScreen() {
        signIn("anna@example.com", "anna123")
        TortevoApplication.getComponent().membershipPreference().set(Membership(barcode = "000123456789"))
        val activity = openGuestPass()

        assertEquals("3 visits left", activity.text(R.id.days_left))
        assertEquals("2 visits used", activity.text(R.id.days_expired))
        assertEquals("000123456789", activity.text(R.id.barcode_text))

        activity.findViewById<View>(R.id.barcode_view)!!.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FullScreenBarcodeActivity::class.java.name, started.component?.className)
        assertEquals("000123456789", started.getStringExtra(FullScreenBarcodeActivity.EXTRA_BARCODE))
    }
}
