/*
 * Tests the dashboard contacts widget and the contacts info screen it opens, with the widget
 * hosted in a bare FragmentActivity. For Anna the home club shows its name and address, hides
 * twitter and links to facebook. Its info screen ends with opening hours and starts call, email,
 * directions and website intents. For the guest the facebook button is hidden and starts nothing,
 * and the info screen offers only directions.
 */
package com.tortevo.mobile.contacts

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.contacts.info.ContactsInfoActivity
import com.tortevo.mobile.contacts.widget.ContactsDashboardWidget
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactsWidgetTest {

    @get:Rule
    val backend = ServerRule()

    private fun hostWidget(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow attaches the widget fragment at once, so its views can be found before the
        // club data loads.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ContactsDashboardWidget.newInstance("contacts")).commitNow()
        // The club text fills in asynchronously; an empty text means the data has not arrived yet.
        waitFor { activity.findViewById<TextView>(R.id.home_club_text)!!.text.isNotEmpty() }
        return activity
    }

    /** Clicks the view and answers the intent it started. */
    private fun Activity.click(id: Int): Intent {
        findViewById<View>(id)!!.performClick()
        // Consumes the recorded intent, so each later click is checked against only its own
        // intent.
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun showsTheHomeClubAndOpensItsLinksAndContacts() {
        backend.signIn("anna@example.com", "anna123")
        val widget = hostWidget()
        // The club's name and address are joined by a newline.
        assertEquals("Riverside Fitness\n12 River Street, Springfield", widget.findViewById<TextView>(R.id.home_club_text)!!.text.toString())
        assertFalse(widget.findViewById<View>(R.id.twitter)!!.isShown)
        assertEquals("https://facebook.example/riverside", widget.click(R.id.facebook).dataString)
        val info = Robolectric.buildActivity(ContactsInfoActivity::class.java, widget.click(R.id.home_club_text)).setup().get()
        assertTrue(info.findViewById<TextView>(R.id.contacts_info)!!.text.endsWith("Mon-Fri 06:00-22:00\nSat-Sun 08:00-20:00"))
        assertEquals("tel:+495551234", info.click(R.id.contacts_call).dataString)
        assertEquals("mailto:riverside@example.com", info.click(R.id.contacts_email).dataString)
        // The address is percent-encoded into the geo query, with spaces as %20 and the comma as
        // %2C.
        assertEquals("geo:0,0?q=12%20River%20Street%2C%20Springfield", info.click(R.id.contacts_directions).dataString)
        assertEquals("https://riverside.example.com", info.click(R.id.contacts_website).dataString)
    }

    @Test
    fun aClubWithoutContactsOffersOnlyDirections() {
        backend.signIn("guest@example.com", "guest")
        val widget = hostWidget()
        assertFalse(widget.findViewById<View>(R.id.facebook)!!.isShown)
        widget.findViewById<View>(R.id.facebook)!!.performClick()
        // A tap on the hidden facebook button must start nothing.
        assertNull(shadowOf(widget).nextStartedActivity)
        val info = Robolectric.buildActivity(ContactsInfoActivity::class.java, widget.click(R.id.see_all)).setup().get()
        // Without contact data the call button is absent from the info screen altogether, not
        // merely hidden.
        assertNull(info.findViewById<View>(R.id.contacts_call))
        assertEquals("geo:0,0?q=5%20Hill%20Road%2C%20Shelbyville", info.click(R.id.contacts_directions).dataString)
    }
}
