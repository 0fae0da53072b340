/*
 * Tests the club check-in screen. The first test walks the real UI from the start screen through
 * login to the dashboard, launching each screen from the intent the previous one recorded. It then
 * checks the member's name, the barcode value and its CODE_128 format, that a check-in display
 * time is saved, and that tapping the barcode opens the full-screen view with the same value. The
 * second signs in a guest who has no code and expects the barcode and the save-to-wallet button to
 * stay hidden and the barcode to start nothing.
 */
package com.tortevo.mobile.chekin

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.chekin.ui.ClubCheckinActivity
import com.tortevo.mobile.chekin.ui.FullScreenBarcodeActivity
import com.tortevo.mobile.chekin.ui.widget.BarcodeView
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.dashboard.ui.DashboardActivity
import com.tortevo.mobile.login.ui.LoginActivity
import com.tortevo.mobile.rate_club_visit.usecases.RateClubVisitPreferences
import com.tortevo.mobile.start.ui.StartActivity
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClubCheckinTest {

    @get:Rule
    val backend = ServerRule()

    /** The membership the sign-in brings (data.json's "membership") gives the code. */
    @Test
    fun dashboardCheckInShowsTheMembersBarcodeWhichOpensFullScreen() {
        val start = Robolectric.buildActivity(StartActivity::class.java).setup().get()
        start.findViewById<View>(R.id.sign_in)!!.performClick()
        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.login)!!.setText("anna@example.com")
        login.findViewById<EditText>(R.id.pass)!!.setText("anna123")
        login.findViewById<View>(R.id.sign_in_button)!!.performClick()
        // Login finishes asynchronously; peek leaves the intent in place, so nextStartedActivity
        // below still returns it.
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The dashboard adds its fragments later, so clicking check_in waits until at least one is
        // there.
        waitFor { dashboard.supportFragmentManager.fragments.isNotEmpty() }
        dashboard.findViewById<View>(R.id.check_in)!!.performClick()
        val intent = shadowOf(dashboard).nextStartedActivity
        assertEquals(ClubCheckinActivity::class.java.name, intent.component!!.className)

        val checkin = Robolectric.buildActivity(ClubCheckinActivity::class.java, intent).setup().get()
        assertEquals("Anna Berg", checkin.findViewById<TextView>(R.id.club_checkin_owner_name)!!.text.toString())
        // The same value must appear both as text and in the barcode view.
        assertEquals("000123456789", checkin.findViewById<TextView>(R.id.club_checkin_barcode_value)!!.text.toString())
        val barcode = checkin.findViewById<BarcodeView>(R.id.club_checkin_barcode)!!
        assertEquals("000123456789", barcode.value)
        assertEquals(BarcodeFormat.CODE_128, barcode.barcodeFormat)
        // Showing the barcode counts as a visit for the rate-club-visit rules.
        assertTrue(RateClubVisitPreferences(checkin, TortevoApplication.getComponent().objectMapper()).checkInDisplayInfo.get()!!.checkInDisplayTime() > 0)
        barcode.performClick()
        val full = shadowOf(checkin).nextStartedActivity
        assertEquals(FullScreenBarcodeActivity::class.java.name, full.component!!.className)
        assertEquals("000123456789", full.getStringExtra(FullScreenBarcodeActivity.EXTRA_BARCODE))
    }

    @Test
    fun aUserWithoutACodeSeesNoBarcode() {
        // The guest is signed in through the rule, and the check-in screen is opened straight from
        // its own intent.
        backend.signIn("guest@example.com", "guest")
        val checkin = Robolectric.buildActivity(ClubCheckinActivity::class.java,
                ClubCheckinActivity.createIntent(TortevoApplication.getInstance())).setup().get()
        // isShown is false when the view or any of its ancestors is not VISIBLE.
        assertTrue(!checkin.findViewById<View>(R.id.club_checkin_barcode)!!.isShown)
        assertTrue(!checkin.findViewById<View>(R.id.button_save_to_google_pay)!!.isShown)
        checkin.findViewById<View>(R.id.club_checkin_barcode)!!.performClick()
        // A tap on the hidden barcode must start no activity, so nothing is recorded.
        assertEquals(null, shadowOf(checkin).nextStartedActivity)
    }
}
