/*
 * Robolectric tests for the virtual classes screens against the fake server in ServerRule. They
 * cover the welcome and subscription flow, the landing lists, locked videos for a user without a
 * subscription, load failures, see-all, program and video details with their my-list buttons, and
 * the my-programs and my-classes lists. signIn also downloads the user's features and saves them,
 * so featureIntent can resolve. until polls like waitFor but advances the main looper 100 ms on
 * each check, so animations and delayed posts run. Favorites are checked directly in the server
 * data.
 */
package com.tortevo.mobile.virtual_classes

import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.virtual_classes.landing.VirtualClassesLandingActivity
import com.tortevo.mobile.virtual_classes.list.VirtualClassesListActivity
import com.tortevo.mobile.virtual_classes.program_details.VirtualClassesProgramDetailsActivity
import com.tortevo.mobile.virtual_classes.program_details.adapter.VirtualClassesVideoListAdapter
import com.tortevo.mobile.virtual_classes.program_details.model.VirtualClassesVideo
import com.tortevo.mobile.virtual_classes.video_details.VirtualClassVideoDetailsActivity
import com.tortevo.mobile.virtual_classes.welcome.VirtualClassesWelcomeActivity
import com.tortevo.mobile.waitFor
import okhttp3.OkHttpClient
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class VirtualClassesScreensTest {

    @get:Rule
    val backend = ServerRule()

    private val component get() = TortevoApplication.getComponent()

    /**
     * Besides signing in, this fetches the features the server grants the user and stores them in
     * the app's feature repository.
     */
    private fun signIn(user: String, password: String) {
        val credentials = backend.signIn(user, password)
        component.featureRepository().saveFeatures(FeaturesClient(OkHttpClient(), component.objectMapper())
                .getFeatures(credentials).map { FeatureFactory.fromDTO(it) })
    }

    /**
     * Resolves the launch intent for the feature; the !! fails if the feature does not resolve to
     * an intent.
     */
    private fun featureIntent() = component.intentsFactory().featureIntent("virtualClasses", "virtualClasses")!!

    private fun landing(): VirtualClassesLandingActivity {
        val activity = Robolectric.buildActivity(VirtualClassesLandingActivity::class.java,
                VirtualClassesLandingActivity.createIntent(TortevoApplication.getInstance())).setup().get()
        // The progress view is gone once loading ends, whether it succeeded or failed.
        until { activity.requireViewById<View>(R.id.progress).visibility == View.GONE }
        return activity
    }

    /** Waits as [waitFor] does, letting the screens' animations and delayed posts run meanwhile. */
    private fun until(done: () -> Boolean) = waitFor {
        // Advancing the clock 100 ms per check lets delayed posts and animations finish between
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    private fun VirtualClassesLandingActivity.list(id: Int) = requireViewById<RecyclerView>(id)

    @Test
    fun theFeatureOpensTheWelcomeWhoseGetStartedSubscribesAndOpensTheLandingFromThenOn() {
        signIn("anna@example.com", "anna123")
        val welcome = Robolectric.buildActivity(VirtualClassesWelcomeActivity::class.java, featureIntent()).setup().get()
        val terms = welcome.requireViewById<TextView>(R.id.agree_with_terms_text)
        val spans = (terms.text as Spanned).getSpans(0, terms.length(), ClickableSpan::class.java)
        // The first clickable span in the agreement text opens the terms page in a browser intent.
        spans.first().onClick(terms)
        assertEquals("https://example.com/virtual-classes/terms", shadowOf(welcome).nextStartedActivity.dataString)
        welcome.requireViewById<View>(R.id.receive_email_notifications_checkbox).performClick()
        welcome.requireViewById<View>(R.id.check_button).performClick()
        until { welcome.isFinishing }
        assertEquals(VirtualClassesLandingActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        // The newsletter checkbox is stored on the user's record on the server when the user
        // subscribes.
        assertEquals(true, backend.server.data.find("users", "username", "anna@example.com").path("virtualClassesNewsletter").asBoolean())
        // After subscribing, the same feature intent leads to the landing instead of the welcome
        // screen.
        assertEquals(VirtualClassesLandingActivity::class.java.name, featureIntent().component!!.className)
    }

    @Test
    fun theLandingShowsTheServersStaffPicksAndProgramsUnlockedForASubscriber() {
        signIn("anna@example.com", "anna123")
        val landing = landing()
        // The user has played no videos, so the recent list is hidden.
        assertEquals(View.GONE, landing.list(R.id.recent_list).visibility)
        assertEquals(2, landing.list(R.id.featured_list).adapter!!.itemCount)
        assertEquals(2, landing.list(R.id.programs_list).adapter!!.itemCount)
        val card = landing.list(R.id.featured_list).getChildAt(0)
        assertEquals("HIIT 20", card.findViewById<TextView>(R.id.class_name)!!.text.toString())
        // The lock is gone on a subscriber's cards.
        assertEquals(View.GONE, card.findViewById<View>(R.id.lock)!!.visibility)
    }

    @Test
    fun aLandingWhoseLoadFailsStopsSpinningAndSaysSo() {
        signIn("anna@example.com", "anna123")
        // Stopping the server makes the landing's load fail; landing() still returns because the
        // progress view hides on failure too.
        backend.server.stop()
        landing()
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aUserWithoutSubscriptionSeesTheVideosLocked() {
        signIn("guest@example.com", "guest")
        // A guest without a subscription sees the lock on the cards.
        val card = landing().list(R.id.featured_list).getChildAt(0)
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.lock)!!.visibility)
    }

    private fun programDetails(id: String) = Robolectric.buildActivity(VirtualClassesProgramDetailsActivity::class.java,
            VirtualClassesProgramDetailsActivity.createIntent(TortevoApplication.getInstance(), id, "/img/vc/core.png")).setup().get()

    /**
     * The adapter mixes a header with video items; this keeps only the videos.
     */
    private fun RecyclerView.videos() = (adapter as VirtualClassesVideoListAdapter).data.filterIsInstance<VirtualClassesVideo>()

    /** The row at that position, scrolled into view. */
    private fun RecyclerView.row(position: Int): View {
        // The row may be off screen, so the list scrolls first and waits until the holder is
        // bound.
        scrollToPosition(position)
        until { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns the favorite record matching the field, or null when there is none.
     */
    private fun favorite(field: String, id: String) = backend.server.data.find("virtualClassFavorites", field, id)

    @Test
    fun seeAllListsTheProgramsWhoseDetailsShowTheVideosAndToggleMyList() {
        signIn("anna@example.com", "anna123")
        val landing = landing()
        landing.requireViewById<View>(R.id.programs_see_all).performClick()
        val list = Robolectric.buildActivity(VirtualClassesListActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        until { list.requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 2 }
        list.requireViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        val opened = shadowOf(list).nextStartedActivity
        assertEquals("1", opened.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ID))
        val details = programDetails("1")
        val rows = details.requireViewById<RecyclerView>(R.id.video_list)
        // Three items: the program header followed by its two videos.
        until { rows.adapter!!.itemCount == 3 }
        // The header's first child holds the program name.
        assertEquals("Core in 4 weeks", ((rows.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
        assertEquals(listOf("101", "102"), rows.videos().map { it.id })
        details.requireViewById<View>(R.id.add_to_list_button).performClick()
        // Adding the program creates a favorite on the server, and the button switches to remove.
        until { favorite("programId", "1") != null }
        val remove = details.requireViewById<MaterialButton>(R.id.remove_from_list_button)
        until { remove.visibility == View.VISIBLE }
        // Outlined: the background stays clear, unlike a filled button's.
        assertEquals(0, Color.alpha(remove.backgroundTintList!!.getColorForState(remove.drawableState, Color.BLACK)))
        remove.performClick()
        until { favorite("programId", "1") == null }
        assertNull(favorite("programId", "1"))
        // Row 1 is the first video, because row 0 is the header.
        rows.row(1).performClick()
        assertEquals("101", shadowOf(details).nextStartedActivity.getStringExtra(VirtualClassVideoDetailsActivity.EXTRA_VIDEO_ID))
    }

    @Test
    fun myProgramsAndMyClassesListWhatTheUserAddedOnTheDetails() {
        signIn("anna@example.com", "anna123")
        val program = programDetails("2")
        until { program.requireViewById<RecyclerView>(R.id.video_list).adapter!!.itemCount == 2 }
        program.requireViewById<View>(R.id.add_to_list_button).performClick()
        until { favorite("programId", "2") != null }
        val video = Robolectric.buildActivity(VirtualClassVideoDetailsActivity::class.java, VirtualClassVideoDetailsActivity.createIntent(
                TortevoApplication.getInstance(), "104", "/img/vc/104.png")).setup().get()
        until { video.requireViewById<RecyclerView>(R.id.video_list).adapter!!.itemCount == 1 }
        video.requireViewById<View>(R.id.add_to_list_button).performClick()
        until { favorite("videoId", "104") != null }

        val landing = landing()
        // Presses one of the landing's my-list buttons and opens the list screen that the press
        // starts.
        val myList = { button: Int ->
            landing.requireViewById<View>(button).performClick()
            Robolectric.buildActivity(VirtualClassesListActivity::class.java, shadowOf(landing).nextStartedActivity).setup().get()
        }
        val programs = myList(R.id.my_programs_button)
        until { programs.requireViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 1 }
        programs.requireViewById<RecyclerView>(R.id.recycler_view).row(0).performClick()
        assertEquals("2", shadowOf(programs).nextStartedActivity.getStringExtra(VirtualClassesProgramDetailsActivity.EXTRA_PROGRAM_ID))
        val classes = myList(R.id.my_classes_button)
        val rows = classes.requireViewById<RecyclerView>(R.id.recycler_view)
        // Waits until the list holds only video 104, the one added on its details screen.
        until { rows.videos().map { it.id } == listOf("104") }
        rows.row(0).performClick()
        assertEquals("104", shadowOf(classes).nextStartedActivity.getStringExtra(VirtualClassVideoDetailsActivity.EXTRA_VIDEO_ID))
    }

    @Test
    fun anUnknownProgramShowsTheGeneralError() {
        signIn("anna@example.com", "anna123")
        programDetails("99")
        // An unknown program id makes the load fail, and the general error dialog shows.
        until { ShadowDialog.getLatestDialog() != null }
        assertNotNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun aVideosDetailsShowTheNextClassesAndPlayingItPutsItInTheLandingsRecentVideos() {
        signIn("anna@example.com", "anna123")
        val video = Robolectric.buildActivity(VirtualClassVideoDetailsActivity::class.java, VirtualClassVideoDetailsActivity.createIntent(
                TortevoApplication.getInstance(), "101", "/img/vc/101.png")).setup().get()
        val rows = video.requireViewById<RecyclerView>(R.id.video_list)
        // Two items: the video's own header and one following class.
        until { rows.adapter!!.itemCount == 2 }
        assertEquals("Core basics", rows.getChildAt(0).findViewById<TextView>(R.id.class_name)!!.text.toString())
        assertEquals(listOf("Core circuits"), rows.videos().map { it.name })
        video.requireViewById<View>(R.id.add_to_list_button).performClick()
        until { favorite("videoId", "101") != null }
        video.requireViewById<View>(R.id.play_button).performClick()
        // Playing the video hides its thumbnail.
        until { video.requireViewById<View>(R.id.thumbnail).visibility == View.GONE }
        assertEquals(View.VISIBLE, video.requireViewById<View>(R.id.player_stand_in).visibility)
        // A fresh landing now shows the recent list, with the played video first.
        val recent = landing().list(R.id.recent_list)
        assertEquals(View.VISIBLE, recent.visibility)
        assertEquals("Core basics", recent.getChildAt(0).findViewById<TextView>(R.id.class_name)!!.text.toString())
    }
}
