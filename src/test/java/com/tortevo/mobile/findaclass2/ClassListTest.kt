/*
 * Checks the class list screen against the test backend. Helpers find the screen's RecyclerView,
 * lay it out at a fixed size so its rows exist, and collect the shown texts of each row. The first
 * test reads the day header and class rows. It then runs the filter screen for a result and feeds
 * that result back, after which the list starts with a club schedule row. The second test stops
 * the server so the list shows its error, and opens the filter with no clubs.
 */
package com.tortevo.mobile.findaclass2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.findaclass2.filter.ClassesFilterActivity
import com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity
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
class ClassListTest {

    @get:Rule
    val backend = ServerRule()

    /**
     * Walks the views depth first and collects the text of every TextView that is shown; views
     * that are not shown add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The rows of the screen's list, laid out. */
    private fun rows(activity: Activity): List<View> {
        val list = findRecycler(activity.window.decorView as ViewGroup)!!
        // Measures and lays out the list at exactly 1080 by 4000 pixels, so the RecyclerView
        // creates and attaches rows that can be read as its children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Returns the first RecyclerView found depth first, or null.
     */
    private fun findRecycler(group: ViewGroup): RecyclerView? = (0 until group.childCount).map { group.getChildAt(it) }
            .firstNotNullOfOrNull { if (it is RecyclerView) it else (it as? ViewGroup)?.let(::findRecycler) }

    /**
     * Builds the list screen from its own createIntent, then waits three times in turn for the
     * progress view to be hidden.
     */
    private fun open(): FindAClass2ListActivity = Robolectric.buildActivity(FindAClass2ListActivity::class.java,
            FindAClass2ListActivity.createIntent(TortevoApplication.getInstance())).setup().get().also { list ->
        repeat(3) { waitFor { !list.findViewById<View>(R.id.progress)!!.isShown } }
    }

    @Test
    fun listShowsTheHomeClubsClassesByDayAndTheFilterAddsAClubWithItsSchedule() {
        backend.signIn("anna@example.com", "anna123")
        val list = open()
        val shown = rows(list).map { texts(it) }
        // A day header, then each class with its time, club and booking state.
        assertTrue(shown[0].single().contains(","))
        assertTrue(shown[1].containsAll(listOf("Morning Yoga", "Riverside Fitness", "with Mia Lang", "2 spots left")))
        assertTrue(shown.any { it.containsAll(listOf("Spin Express", "Booked", "Childcare")) })

        list.findViewById<View>(R.id.filter)!!.performClick()
        // The filter is started for a result, and that request is kept so it can be answered
        // later.
        val filterIntent = shadowOf(list).nextStartedActivityForResult
        val filter = Robolectric.buildActivity(ClassesFilterActivity::class.java, filterIntent.intent).setup().get()
        waitFor { rows(filter).size == 2 }
        (rows(filter)[1] as CheckBox).performClick()
        filter.findViewById<View>(R.id.filter_apply_btn)!!.performClick()
        // Passes the filter's result intent back to the list as RESULT_OK; the list is then
        // awaited again before reading it.
        shadowOf(list).receiveResult(filterIntent.intent, Activity.RESULT_OK, shadowOf(filter).resultIntent)
        repeat(3) { waitFor { !list.findViewById<View>(R.id.progress)!!.isShown } }
        val withSchedule = rows(list)
        // The club that publishes a PDF schedule comes first, then the clubs whose classes follow.
        assertEquals(listOf("Hilltop Club"), texts(withSchedule[0]))
        assertEquals(listOf("Riverside Fitness"), texts(withSchedule[1]))
        // Tapping the schedule row opens the schedule detail screen.
        withSchedule[0].performClick()
        assertEquals(FindAClass2ScheduleDetailActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
    }

    @Test
    fun listShowsTheErrorWhenTheServerIsDownAndTheFilterNeedsAClub() {
        backend.signIn("anna@example.com", "anna123")
        // The server is stopped after sign-in, so the list's requests fail.
        backend.server.stop()
        val list = open()
        assertTrue(list.findViewById<View>(R.id.error_view)!!.isShown)

        val filter = Robolectric.buildActivity(ClassesFilterActivity::class.java,
                ClassesFilterActivity.createIntent(list, emptyList())).setup().get()
        // With no clubs passed in, the apply button is not shown.
        assertTrue(!filter.findViewById<View>(R.id.filter_apply_btn)!!.isShown)
    }
}
