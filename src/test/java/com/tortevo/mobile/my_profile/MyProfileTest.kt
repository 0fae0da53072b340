/*
 * Tests the profile screen. open signs in, stores that user's features, opens the profile through
 * the intents factory and waits for the first name to fill in. With features, some fields are
 * hidden or locked, height is in centimetres and the linked-account section shows. Without them,
 * every field is editable, height is split into feet and inches, and saving keeps the stored
 * weight and height as they are. The last test checks the weight limit, a wrong current password
 * reported by the server, and the stored result of a good save.
 */
package com.tortevo.mobile.my_profile

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.my_profile.ui.MyProfileActivity
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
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
class MyProfileTest {

    @get:Rule
    val backend = ServerRule()

    private fun open(username: String, password: String): MyProfileActivity {
        val user = backend.signIn(username, password)
        val component = TortevoApplication.getComponent()
        // Features are stored before the screen opens, so they decide which fields it hides or
        // locks.
        component.featureRepository().saveFeatures(FeaturesClient(OkHttpClient(), component.objectMapper())
                .getFeatures(user).map { FeatureFactory.fromDTO(it) })
        val activity = Robolectric.buildActivity(MyProfileActivity::class.java, component.intentsFactory().myProfileActivityIntent()).setup().get()
        // A filled first name is the sign the profile has loaded.
        waitFor { activity.requireViewById<EditText>(R.id.first_name).text.isNotEmpty() }
        return activity
    }

    private fun MyProfileActivity.field(id: Int) = requireViewById<EditText>(id)

    @Test
    fun profileFeatureHidesAndLocksFieldsAndTheLinkedEGymAccountShows() {
        val activity = open("anna@example.com", "anna123")
        assertEquals("Anna", activity.field(R.id.first_name).text.toString())
        assertEquals(View.GONE, activity.field(R.id.about).visibility)
        // Each locked field must be disabled, while last name below stays editable.
        for (locked in listOf(R.id.home_location, R.id.birthday)) assertFalse(activity.field(locked).isEnabled)
        assertTrue(activity.field(R.id.last_name).isEnabled)
        assertEquals("Riverside Fitness", activity.field(R.id.home_location).text.toString())
        assertEquals("Apr 12, 1990", activity.field(R.id.birthday).text.toString())
        assertEquals("176", activity.field(R.id.height_cm).text.toString())
        // With height in centimetres, the feet-and-inches group is hidden.
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.height_ft_in).visibility)
        assertEquals("72.5", activity.field(R.id.weight).text.toString())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.egym_linking).visibility)
        assertEquals("Unlink account", activity.requireViewById<TextView>(R.id.egym_link_action).text.toString())
        // The section names the linked account and offers to unlink it.
        assertEquals("Linked as anna.berg@egym.example", activity.requireViewById<TextView>(R.id.egym_linked_as).text.toString())
    }

    @Test
    fun withoutTheFeaturesEveryFieldIsEditableImperialHeightIsSplitAndSavingKeepsTheUntouchedTruncatedWeight() {
        val activity = open("guest@example.com", "guest")
        for (id in listOf(R.id.about, R.id.birthday, R.id.home_location, R.id.gender)) {
            assertTrue(activity.field(id).isEnabled && activity.field(id).visibility == View.VISIBLE)
        }
        assertEquals("Male", activity.field(R.id.gender).text.toString())
        assertEquals(View.GONE, activity.field(R.id.height_cm).visibility)
        // The stored height 70.6 shows as 5 feet and 11 inches: 70.6 minus 60 leaves 10.6 inches,
        // which shows rounded to 11.
        assertEquals(listOf("5", "11"), listOf(R.id.height_ft, R.id.height_in).map { activity.field(it).text.toString() })
        // The stored weight 165.9 shows as 165: the fraction is dropped, not rounded to 166.
        assertEquals("165", activity.field(R.id.weight).text.toString())
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.egym_linking).visibility)
        activity.field(R.id.first_name).setText("Gus")
        activity.save("Changes saved")
        // Reads the user record the backend holds; path and asText are Jackson's node accessors.
        val guest = backend.server.data.find("users", "username", "guest@example.com")
        // Only the first name changed; weight and height keep their full stored values rather than
        // the shown 165 or the split height.
        assertEquals(listOf("Gus", "165.9", "70.6"), listOf("firstName", "weight", "height").map { guest.path(it).asText() })
    }

    private fun MyProfileActivity.save(toast: String) {
        shadowOf(this).clickMenuItem(R.id.menu_save)
        // Waits for this exact toast, so an earlier toast with another text does not end the wait.
        waitFor { ShadowToast.getTextOfLatestToast() == toast }
        assertEquals(toast, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun saveChecksTheLimitsThenSendsTheEditedFieldsAndShowsTheServersPasswordErrors() {
        val activity = open("anna@example.com", "anna123")
        assertEquals("My profile", activity.title.toString())
        activity.field(R.id.weight).setText("301")
        shadowOf(activity).clickMenuItem(R.id.menu_save)
        // 301 is above the upper limit, and the error is set on the field right after the click,
        // with no request sent.
        assertEquals("Enter a value from 30.0 to 300.0", activity.field(R.id.weight).error.toString())
        activity.field(R.id.weight).setText("70.5")
        activity.field(R.id.first_name).setText("Annie")
        // A wrong current password with a new one makes the server refuse the save; its message
        // appears as the toast.
        activity.field(R.id.old_password).setText("wrong")
        activity.field(R.id.new_password).setText("new-secret")
        activity.save("The current password is not correct")
        // Only the current password is corrected; the other edits stay in the form and go out with
        // the retry.
        activity.field(R.id.old_password).setText("anna123")
        activity.save("Changes saved")
        val anna = backend.server.data.find("users", "username", "anna@example.com")
        // The backend's record holds the new first name, weight and password as sent.
        assertEquals(listOf("Annie", "70.5", "new-secret"), listOf("firstName", "weight", "password").map { anna.path(it).asText() })
    }
}
