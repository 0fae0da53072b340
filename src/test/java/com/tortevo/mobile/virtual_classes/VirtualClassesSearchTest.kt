/*
 * Drives the virtual classes search under Robolectric against ServerRule's backend, from a
 * signed-in landing screen to the details screens its results open. host opens the search the way
 * a user does. It returns the tabbed activity and the fragment in its container. search, until and
 * row are the steps both tests repeat. Each wait idles the main looper in 100 ms slices, so posted
 * and delayed work runs between checks. The videos test seeds eleven videos of its own; the other
 * expected ids come from the backend's data.
 */
package com.tortevo.mobile.virtual_classes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingActivity
import com.tortevo.mobile.virtual_classes.tabbed.VirtualClassesTabbedActivity
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.search.VirtualClassesSearchProgramsFragment
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.waitFor
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The search opens from the landing's toolbar; the filter screen has no code, so the test hands the search its filters. */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesSearchTest {

    @get:Rule
    val backend = ServerRule()

    /**
     * Sign-in comes first so the landing screen is set up with a signed-in session; programs =
     * false then selects the tab at index 1 before the fragment is looked up.
     */
    private fun host(programs: Boolean): Pair<VirtualClassesTabbedActivity, VirtualClassesSearchProgramsFragment> {
        backend.signIn("anna@example.com", "anna123")
        val landing = Robolectric.buildActivity(VirtualClassesLandingActivity::class.java,
            VirtualClassesLandingActivity.createIntent(TortevoApplication.getInstance())).setup().get()
        // The menu click only records the intent the landing would start, so the next step builds
        // the tabbed activity from that recorded intent.
        shadowOf(landing).clickMenuItem(R.id.menu_search)
        val activity = Robolectric.buildActivity(VirtualClassesTabbedActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        if (!programs) activity.requireViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        return activity to activity.supportFragmentManager.findFragmentById(R.id.container) as VirtualClassesSearchProgramsFragment
    }

    /** Types the query into the search field and presses the keyboard's search. */
    private fun VirtualClassesTabbedActivity.search(query: String) =
        requireViewById<EditText>(R.id.search_field).run { setText(query); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }

    /**
     * Idles the main looper for 100 ms before every check of done, so queued and delayed callbacks
     * get to run while waiting.
     */
    private fun until(done: () -> Boolean) = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /**
     * Only VirtualClassesVideo items count, so any other kind of row in the adapter is left out;
     * the result is their ids in adapter order.
     */
    private fun RecyclerView.videos() = (adapter as VirtualClassesVideoListAdapter).data.filterIsInstance<VirtualClassesVideo>().map { it.id }

    /**
     * A row's holder exists only after a layout pass brings it on screen, so this scrolls, waits
     * for the holder, and then reads it.
     */
    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        until { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun videoSearchPagesNarrowsByTheFilterChipsAndKeepsAHistoryThatCanBeCleared() {
        // Added before the screen opens: eleven matching videos with ids s0 to s10, all sharing
        // the same equipment and instructor.
        val videos = backend.server.data.list("virtualClassVideos")
        repeat(11) { videos.addObject().put("id", "s$it").put("name", "Stretch $it").put("equipment", "Band").put("instructor", "Kim") }
        val (activity, fragment) = host(programs = false)
        val results = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        activity.search("stretch")
        // The first page holds ten of the eleven matches; scrolling far past the end loads the
        // next page, which brings the count to 11.
        until { results.videos().size == 10 }
        results.scrollBy(0, 100_000)
        until { results.videos().size == 11 }

        // With the Mat filter the search for "o" gives three ids; clicking chip 0 in
        // filters_container must widen that to four, with 104 added last.
        fragment.setFilters(listOf("Mat"))
        activity.search("o")
        until { results.videos() == listOf("101", "102", "103") }
        activity.requireViewById<RecyclerView>(R.id.filters_container).row(0).performClick()
        until { results.videos() == listOf("101", "102", "103", "104") }
        // Row 3 is video 104, so its click must start the details screen with that id.
        results.row(3).performClick()
        assertEquals("104", shadowOf(activity).nextStartedActivity.getStringExtra(VirtualClassVideoDetailsActivity.EXTRA_VIDEO_ID))

        // An empty query shows the history instead: both earlier queries, read as a set since
        // their order isn't checked, plus a third row whose first child clears it.
        activity.search("")
        val history = activity.requireViewById<RecyclerView>(R.id.search_history_list)
        until { history.adapter!!.itemCount == 3 && history.visibility == View.VISIBLE }
        assertEquals(setOf("o", "stretch"), (0..1).map { (history.row(it) as TextView).text.toString() }.toSet())
        (history.row(2) as ViewGroup).getChildAt(0).performClick()
        until { history.adapter!!.itemCount == 0 }
    }

    @Test
    fun programSearchOpensAFoundProgramAndSaysWhenNoneMatches() {
        val (activity, _) = host(programs = true)
        val results = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        activity.search("yoga")
        // Exactly one program matches, and its row must open the program with id 2.
        until { results.adapter!!.itemCount == 1 }
        results.row(0).performClick()
        assertEquals("2", shadowOf(activity).nextStartedActivity.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ID))

        // A query with no match must show empty_view with the no-match message and leave the
        // adapter empty.
        activity.search("zumba")
        until { activity.requireViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_program_matches_your_criteria),
            activity.requireViewById<TextView>(R.id.empty_message).text.toString())
        assertEquals(0, results.adapter!!.itemCount)
    }
}
