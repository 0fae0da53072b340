/*
 * Drives the generic welcome screen against the test backend held by ServerRule. Texts the server
 * supplies appear in the title and the find button, and a typed club code starts the brand loading
 * screen. With the server's screen configs removed, the screen falls back to its string resources
 * and refuses an empty or unknown club. It does this by setting an error on the field instead of
 * starting anything.
 */
package com.tortevo.mobile.container

import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.container.generic_welcome.ContainerGenericWelcomeActivity
import com.tortevo.mobile.container.load.LoadBrandResActivity
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerWelcomeTest {

    @get:Rule
    val backend = ServerRule()

    /**
     * Builds the welcome activity from the intent made by the app's intents factory and runs it
     * through setup, so both tests start from the same entry intent.
     */
    private fun welcome() = Robolectric.buildActivity(ContainerGenericWelcomeActivity::class.java,
            TortevoApplication.getComponent().intentsFactory().containerGenericWelcomeActivityIntent()).setup().get()

    @Test
    fun theBrandsTextsShowAndAClubCodeOpensItsBrand() {
        val activity = welcome()
        val title = activity.requireViewById<TextView>(R.id.title)
        waitFor { title.text.isNotEmpty() }
        assertEquals("Welcome to Tortevo", title.text.toString())
        assertEquals("Find my club", activity.requireViewById<Button>(R.id.find_club).text.toString())
        val field = activity.requireViewById<EditText>(R.id.name_or_code)
        // The field drops the dash and the exclamation mark as they are typed, so "nsd-42!" reads
        // back as "nsd42".
        field.setText("nsd-42!")
        assertEquals("nsd42", field.text.toString())
        activity.requireViewById<Button>(R.id.find_club).performClick()
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        // Replays the started intent into a real LoadBrandResActivity; its first content child is
        // a TextView naming the brand that the code "nsd42" resolved to.
        val loading = Robolectric.buildActivity(LoadBrandResActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals("Loading northside-fitness…", (loading.requireViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
    }

    @Test
    fun withoutServerTextsTheDefaultsShowAndAnEmptyOrUnknownClubIsRefused() {
        // Empties the server's appScreenConfigs list before the screen is built, so no server
        // texts arrive.
        backend.server.data.list("appScreenConfigs").removeAll()
        val activity = welcome()
        val title = activity.requireViewById<TextView>(R.id.title)
        waitFor { title.text.isNotEmpty() }
        assertEquals(activity.getString(R.string.your_clubs_mobile_app), title.text.toString())
        assertEquals(activity.getString(R.string.find_your_club_by_name_or_code), activity.requireViewById<Button>(R.id.find_club).text.toString())
        val field = activity.requireViewById<EditText>(R.id.name_or_code)
        activity.requireViewById<Button>(R.id.find_club).performClick()
        assertEquals(activity.getString(R.string.enter_name_or_code), field.error.toString())
        field.setText("Nowhere")
        // Clears the earlier empty-field error; otherwise the wait below would pass at once on the
        // old message.
        field.error = null
        activity.requireViewById<Button>(R.id.find_club).performClick()
        waitFor { field.error != null }
        assertEquals(activity.getString(R.string.no_club_found_S, "Nowhere"), field.error.toString())
        // A refused club must start no activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
