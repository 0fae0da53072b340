package com.tortevo.mobile.virtual_classes

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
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

/** Nothing in the app hosts the search yet (its tabbed screen has no code): it is hosted as a host would, handing it the query. */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesSearchTest {

    @get:Rule
    val backend = ServerRule()

    private fun host(programs: Boolean): Pair<FragmentActivity, VirtualClassesSearchProgramsFragment> {
        backend.signIn("anna@example.com", "anna123")
        val fragment = VirtualClassesSearchProgramsFragment.newInstance(programs)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    private fun until(done: () -> Boolean) = waitFor {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun RecyclerView.videos() = (adapter as VirtualClassesVideoListAdapter).data.filterIsInstance<VirtualClassesVideo>().map { it.id }

    private fun RecyclerView.row(position: Int): View {
        scrollToPosition(position)
        until { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    @Test
    fun videoSearchPagesNarrowsByTheFilterChipsAndKeepsAHistoryThatCanBeCleared() {
        val videos = backend.server.data.list("virtualClassVideos")
        repeat(11) { videos.addObject().put("id", "s$it").put("name", "Stretch $it").put("equipment", "Band").put("instructor", "Kim") }
        val (activity, fragment) = host(programs = false)
        val results = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        fragment.search("stretch")
        until { results.videos().size == 10 }
        results.scrollBy(0, 100_000)
        until { results.videos().size == 11 }

        fragment.setFilters(listOf("Mat"))
        fragment.search("o")
        until { results.videos() == listOf("101", "102", "103") }
        activity.requireViewById<RecyclerView>(R.id.filters_container).row(0).performClick()
        until { results.videos() == listOf("101", "102", "103", "104") }
        results.row(3).performClick()
        assertEquals("104", shadowOf(activity).nextStartedActivity.getStringExtra(VirtualClassVideoDetailsActivity.EXTRA_VIDEO_ID))

        fragment.search("")
        val history = activity.requireViewById<RecyclerView>(R.id.search_history_list)
        until { history.adapter!!.itemCount == 3 && history.visibility == View.VISIBLE }
        assertEquals(setOf("o", "stretch"), (0..1).map { (history.row(it) as TextView).text.toString() }.toSet())
        (history.row(2) as ViewGroup).getChildAt(0).performClick()
        until { history.adapter!!.itemCount == 0 }
    }

    @Test
    fun programSearchOpensAFoundProgramAndSaysWhenNoneMatches() {
        val (activity, fragment) = host(programs = true)
        val results = activity.requireViewById<RecyclerView>(R.id.recycler_view)
        fragment.search("yoga")
        until { results.adapter!!.itemCount == 1 }
        results.row(0).performClick()
        assertEquals("2", shadowOf(activity).nextStartedActivity.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ID))

        fragment.search("zumba")
        until { activity.requireViewById<View>(R.id.empty_view).visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.no_program_matches_your_criteria),
            activity.requireViewById<TextView>(R.id.empty_message).text.toString())
        assertEquals(0, results.adapter!!.itemCount)
    }
}
