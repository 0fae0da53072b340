/*
 * Runs the locations screen under Robolectric against the rule's backend, signed in before each
 * test. Each test builds LocationsActivity from an intent made by the app component's intents
 * factory and waits for the progress view to hide. It then reads club names from the list
 * adapter's data and checks three things: which clubs a reward or earning rule lists, the address
 * in a laid-out row, and search filtering with its empty view. An unknown reward must show the
 * error group instead of the list.
 */
package com.tortevo.mobile.locations

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.locations.adapter.LocationsListAdapter
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocationsTest {

    /**
     * JUnit needs the rule on a public getter, which the get: target puts the annotation on.
     */
    @get:Rule
    val backend = ServerRule()

    @Before
    fun signIn() {
        // Runs before every test, so every activity opened below starts with this user already
        // signed in on the rule's backend.
        backend.signIn("anna@example.com", "anna123")
    }

    /**
     * setup() takes the activity through create, start and resume; the wait then holds until the
     * progress view is hidden, so callers read the list only after loading ends, whether it ended
     * in data or in an error.
     */
    private fun open(intent: android.content.Intent) = Robolectric.buildActivity(LocationsActivity::class.java, intent).setup().get().also {
        waitFor { !it.findViewById<View>(R.id.progress)!!.isShown }
    }

    /**
     * Reads the adapter's data, not the row views, so it needs no layout; the cast fails if the
     * list holds another adapter type.
     */
    private fun names(activity: LocationsActivity) =
            (activity.findViewById<RecyclerView>(R.id.list)!!.adapter as LocationsListAdapter).data.map { it.name }

    @Test
    fun aRewardListsTheClubsWhereItIsAvailable() {
        val factory = TortevoApplication.getComponent().intentsFactory()
        val club = open(factory.locationsAvailableForReward("r-100"))
        assertEquals(listOf("Riverside Fitness"), names(club))
        val list = club.findViewById<RecyclerView>(R.id.list)!!
        // Measuring and laying out the list at an exact 1080 by 1920 makes RecyclerView bind its
        // rows as children, which getChildAt(0) below depends on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("12 River Street", row.findViewById<TextView>(R.id.location_address_street)!!.text.toString())
        assertEquals("Springfield", row.findViewById<TextView>(R.id.location_address_state)!!.text.toString())
        // Chain-level rewards and earning rules are available at every club of the chain.
        assertEquals(listOf("Riverside Fitness", "Hilltop Club"), names(open(factory.locationsAvailableForReward("r-200"))))
        assertEquals(listOf("Riverside Fitness", "Hilltop Club"), names(open(factory.locationsAvailableForEarnRule("er-3"))))
    }

    @Test
    fun searchFiltersTheClubsAndAnUnknownRewardShowsTheError() {
        val factory = TortevoApplication.getComponent().intentsFactory()
        val chain = open(factory.locationsAvailableForEarnRule("er-3"))
        val search = chain.findViewById<EditText>(R.id.search_view)!!
        // The assertion follows setText with no wait, so filtering must apply at once; "hill"
        // keeps "Hilltop Club" but not "Riverside Fitness", so the match ignores case.
        search.setText("hill")
        assertEquals(listOf("Hilltop Club"), names(chain))
        search.setText("nowhere")
        // A query matching no club must show the empty-search view.
        assertTrue(chain.findViewById<View>(R.id.empty_search_view)!!.isShown)

        // The backend does not know this reward, yet open still returns because the progress view
        // hides on failure too.
        val unknown = open(factory.locationsAvailableForReward("r-999"))
        assertTrue(unknown.findViewById<View>(R.id.error_group)!!.isShown)
        assertTrue(!unknown.findViewById<View>(R.id.list)!!.isShown)
    }
}
