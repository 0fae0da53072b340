/*
 * Drives the class-finding screens through Robolectric against the local test server from
 * ServerRule, checking what each screen shows and which activity it starts. Each test first signs
 * a user in through signIn, which also loads that user's features. Tests then build a host
 * activity or the screen's own activity and wait for data that loads in the background. Widget
 * tests also need the window laid out before the lists have child rows to read. The last test
 * checks how booking errors from the server are mapped to typed exceptions, without any UI.
 */
package com.tortevo.mobile.findaclass2

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.exception.TortevoError
import com.tortevo.mobile.core.exception.TortevoException
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.presentation.fragments.BaseFragment2
import com.tortevo.mobile.findaclass.model.Schedule
import com.tortevo.mobile.findaclass.pdf_schedule.ui.ClubPdfScheduleFragment
import com.tortevo.mobile.findaclass2.list.FindAClass2ListActivity
import com.tortevo.mobile.findaclass2.schedule_detail.FindAClass2ScheduleDetailActivity
import com.tortevo.mobile.findaclass2.start.FindAClass2StartActivity
import com.tortevo.mobile.findaclass2.widget.ClassesDashboardWidget
import com.tortevo.mobile.groupx.client.exception.GroupXClassModificationException
import com.tortevo.mobile.waitFor
import com.tortevo.mobile.webview.BaseWebViewFragment
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClassesTest {

    /**
     * Server rule applied around each test; its signIn and server are used by every test below.
     */
    @get:Rule
    val backend = ServerRule()

    /** Signs the user in and keeps their features, as the dashboard does before it builds widgets. */
    private fun signIn(username: String, password: String) {
        val user = backend.signIn(username, password)
        val component = TortevoApplication.getComponent()
        // The features are fetched with a new OkHttpClient and stored in the repository, so
        // screens built afterwards read this user's features.
        component.featureRepositoryImplementation().saveFeatures(
                FeaturesClient(OkHttpClient(), component.objectMapper()).getFeatures(user).map { FeatureFactory.fromDTO(it) })
    }

    /**
     * Collects the text of every visible TextView under view, depth first in child order. Hidden
     * views, or views under a hidden parent, add nothing, so assertions only see what a user would
     * see.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first reading of the classes (Jackson's Kotlin module under Robolectric) can take longer than one waitFor. */
    private fun waitLonger(done: () -> Boolean) = repeat(6) { if (!done()) waitFor(done) }

    /**
     * RecyclerView creates child rows only when it is measured and laid out, so getChildAt returns
     * null until this has been called.
     */
    private fun <V : View> V.laidOut() = apply {
        // Width is fixed at 1080 px and height may be at most 1920 px, so a list shows only as
        // many rows as fit in that height.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        layout(0, 0, 1080, measuredHeight)
    }

    @Test
    fun widgetIntroLeadsToTheClassesThenTabsListUpcomingAndBookedClassesWithReminders() {
        // This user has upcoming and booked classes.
        signIn("anna@example.com", "anna123")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val widget = ClassesDashboardWidget.newInstance(true, "findAClass2")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        val root = widget.requireView()
        // Before the intro is dismissed, the intro button is shown and the tab pager is hidden.
        assertTrue(root.findViewById<View>(R.id.intro_button)!!.isShown)
        assertTrue(!root.findViewById<View>(R.id.viewpager)!!.isShown)

        // Dismissing the intro both starts the list activity and reveals the pager in place.
        root.findViewById<View>(R.id.intro_button)!!.performClick()
        assertEquals(FindAClass2ListActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        assertTrue(root.findViewById<View>(R.id.viewpager)!!.isShown)
        // Lays out the whole window so the pager and its tab fragments get a size.
        host.window.decorView.laidOut()

        // Re-queried on every call, because the tab fragments are added to the child fragment
        // manager after the pager is shown.
        val lists = { widget.childFragmentManager.fragments.filterIsInstance<BaseFragment2<*, *>>().map { it.requireView().findViewById<RecyclerView>(R.id.list)!! } }
        // Waits until there are two tabs and each list has at least one item.
        waitLonger { lists().size == 2 && lists().all { (it.adapter?.itemCount ?: 0) > 0 } }
        // Destructuring relies on the child fragments being in tab order, with upcoming first and
        // booked second.
        val (upcoming, booked) = lists()
        // The started class is left out; spots show on the upcoming tab, time to start on the booked one.
        val yoga = upcoming.laidOut().getChildAt(0)
        assertTrue(texts(yoga).containsAll(listOf("Morning Yoga", "2 spots left", "Riverside Fitness", "Description", "Add reminder")))
        assertTrue(texts(upcoming.getChildAt(1)).containsAll(listOf("Spin Express", "Full")))
        // The booked tab holds only one class.
        assertEquals(1, booked.adapter!!.itemCount)
        assertTrue(texts(booked.laidOut().getChildAt(0)).containsAll(listOf("Spin Express", "Starts in 1 day")))

        // Tapping the reminder button flips its label, which is read again after a fresh layout so
        // the row is rebuilt.
        yoga.findViewById<View>(R.id.reminder_button)!!.performClick()
        assertTrue(texts(upcoming.laidOut().getChildAt(0)).contains("Remove reminder"))
    }

    @Test
    fun tabShowsTheErrorWithRetryWhenTheServerIsUnreachable() {
        signIn("anna@example.com", "anna123")
        // The server is stopped after sign-in, so the features are already stored and only the
        // class requests fail.
        backend.server.stop()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val widget = ClassesDashboardWidget.newInstance(false, "findAClass2")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        widget.requireView().findViewById<View>(R.id.intro_button)!!.performClick()
        host.window.decorView.laidOut()
        // single() requires exactly one tab fragment: with this widget setup only the upcoming tab
        // is created.
        val tab = { widget.childFragmentManager.fragments.filterIsInstance<BaseFragment2<*, *>>().single().requireView() }
        // The retry button shows once the request has failed.
        waitFor { tab().findViewById<View>(R.id.retry)!!.isShown }
        // The booked tab header stays hidden.
        assertTrue(!widget.requireView().findViewById<View>(R.id.booked_tab)!!.isShown)
    }

    @Test
    fun startScreenShowsASingleClubsPdfScheduleOrHandsOffToTheClassList() {
        signIn("guest@example.com", "guest")
        // The guest's club has one PDF schedule, so the start screen shows it instead of the list.
        val pdf = Robolectric.buildActivity(FindAClass2StartActivity::class.java,
                FindAClass2StartActivity.createIntent(TortevoApplication.getInstance())).setup().get()
        waitFor { pdf.supportFragmentManager.findFragmentById(R.id.content) != null }
        val fragment = pdf.supportFragmentManager.findFragmentById(R.id.content) as ClubPdfScheduleFragment
        // The fragment gets the schedule's path, relative to the server base, as an argument.
        assertTrue(fragment.requireArguments().getString(ClubPdfScheduleFragment.ARG_PATH)!!.endsWith("/schedule.pdf"))
        // The web view hands the PDF, which it cannot show, to its download listener.
        val file = TortevoUrl.getBase() + fragment.requireArguments().getString(ClubPdfScheduleFragment.ARG_PATH)
        // Calls the listener directly with the absolute URL; it is expected to open that URL in
        // another app through a view intent.
        shadowOf(fragment.requireView() as WebView).downloadListener.onDownloadStart(file, "", "", "application/pdf", 0)
        assertEquals(file, shadowOf(pdf).nextStartedActivity.dataString)

        // Signs in a different user, whose clubs do not give a single PDF, in the same test.
        signIn("anna@example.com", "anna123")
        val list = Robolectric.buildActivity(FindAClass2StartActivity::class.java).setup().get()
        assertEquals(FindAClass2ListActivity::class.java.name, shadowOf(list).nextStartedActivity.component!!.className)
        // After handing off to the list, the start activity finishes itself.
        assertTrue(list.isFinishing)
    }

    @Test
    fun scheduleDetailShowsAWebScheduleFromItsIntent() {
        signIn("anna@example.com", "anna123")
        // A schedule whose source is a URL.
        val schedule = Schedule(Schedule.Source.URL, "c1", "Riverside Fitness", url = "https://schedule.example/riverside")
        val activity = Robolectric.buildActivity(FindAClass2ScheduleDetailActivity::class.java,
                FindAClass2ScheduleDetailActivity.createIntent(TortevoApplication.getInstance(), schedule)).setup().get()
        // A URL schedule is shown in a web view fragment in the content container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.content) is BaseWebViewFragment)
    }

    @Test
    fun bookingErrorsBecomeTypedExceptionsAndOthersPassUnchanged() {
        // Builds a 409 error with the given cause and body and runs it through the mapper.
        fun map(cause: String, body: String = "{}") =
                GroupXClassModificationException.fromTortevoException(TortevoException(TortevoError(409, body, cause, null, null)))
        assertTrue(map("groupXClassModificationFailed.noFreeSpots") is GroupXClassModificationException.NoFreeSpotsException)
        assertTrue(map("groupXClassModificationFailed.userAlreadyAttendee") is GroupXClassModificationException.UserAlreadyAttendeeException)
        // This cause reads the other class's name from data.class in the body.
        val other = map("externalServiceFailure.409", """{"data": {"class": "Spin Express"}}""")
        assertEquals("Spin Express", (other as GroupXClassModificationException.UserAlreadyBookedForAnotherClassException).className)
        // A reply without the class's name still maps, with an empty name.
        assertEquals("", (map("externalServiceFailure.409") as GroupXClassModificationException.UserAlreadyBookedForAnotherClassException).className)
        val unknown = TortevoException(TortevoError(500, "{}", "serverError", null, null))
        // assertSame checks that an unmatched error comes back as the same instance, not a copy.
        assertSame(unknown, GroupXClassModificationException.fromTortevoException(unknown))
    }
}
