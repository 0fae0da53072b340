/*
 * Hosts the support, social and workouts dashboard widgets in a bare FragmentActivity under
 * Robolectric against ServerRule's backend, and checks what they show and which screen a click
 * starts. host signs a user in, fetches that user's club features and saves them into the feature
 * repository before the widget is added, so they are stored before the widget is created. One
 * account sees the features unlocked and filled; the guest account sees them locked, empty or with
 * defaults. Started screens are read back from Robolectric's record of started intents, since
 * nothing is really launched.
 */
package com.tortevo.mobile.widgets

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.list.AdvancedWorkoutsListActivity
import com.tortevo.mobile.advanced_workouts.tab.AdvancedWorkoutsTabbedActivity
import com.tortevo.mobile.advanced_workouts.track.AdvancedWorkoutsTrackActivity
import com.tortevo.mobile.advanced_workouts.widget.latest.LatestWorkoutsWidget
import com.tortevo.mobile.advanced_workouts.widget.quick_actions.WorkoutsQuickActionsWidget
import com.tortevo.mobile.advanced_workouts.widget.templates.WorkoutsTemplatesWidget
import com.tortevo.mobile.advanced_workouts.training_plans.details.TrainingPlansDetailsActivity
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.xcapture.confirm.XCaptureConfirmActivity
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.waitFor
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.features.FeatureFactory
import com.tortevo.mobile.core.util.PreferenceUtils
import com.tortevo.mobile.social.ui.tabbed.SocialFeedTabbedActivity
import com.tortevo.mobile.social.widget.tabbed.SocialDashboardWidget
import com.tortevo.mobile.support.feedbacktopics.SupportActivity
import com.tortevo.mobile.support.widget.SupportDashboardWidget
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The dashboard widgets of the support, social and workouts features, hosted as the dashboard hosts them. */
@RunWith(RobolectricTestRunner::class)
class FeatureWidgetsTest {

    @get:Rule
    val backend = ServerRule()

    /** Signs the user in, stores their club's features as the dashboard does, and adds the widget to a plain activity. */
    private fun host(username: String, password: String, widget: Fragment): FragmentActivity {
        // The signed-in user is the one FeaturesClient fetches features for; each DTO goes through
        // FeatureFactory before it is stored.
        val user = backend.signIn(username, password)
        val component = TortevoApplication.getComponent()
        component.featureRepository().saveFeatures(FeaturesClient(OkHttpClient(), component.objectMapper())
                .getFeatures(user).map { FeatureFactory.fromDTO(it) })
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow adds the widget at once, so its views exist when host returns and tests can
        // look them up without waiting.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        return activity
    }

    /**
     * The !! makes a missing view fail the test right at the lookup.
     */
    private fun <T : View> FragmentActivity.view(id: Int): T = findViewById<T>(id)!!

    /**
     * Index 2 of the relative compound drawables is the end drawable; null there means the title
     * shows no lock.
     */
    private fun TextView.lockIcon() = compoundDrawablesRelative[2]

    @Test
    fun supportWidgetRequestsSupportAndOpensTheClubChat() {
        val activity = host("anna@example.com", "anna123", SupportDashboardWidget.newInstance("feedback"))
        val title = activity.view<TextView>(R.id.support_title)
        assertEquals("Support", title.text.toString())
        assertNull(title.lockIcon())
        // request_support must start SupportActivity; chat must start an ACTION_VIEW intent for
        // the club's chat address.
        activity.view<View>(R.id.request_support).performClick()
        assertEquals(SupportActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.view<View>(R.id.chat).performClick()
        val chat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, chat.action)
        assertEquals("https://chat.riverside-fitness.example/members", chat.dataString)
    }

    @Test
    fun lockedSupportWithoutChatUrlShowsTheLockAndNoChat() {
        // For the guest the support feature is locked and has no chat address, so the title
        // carries the lock and the chat control is gone.
        val activity = host("guest@example.com", "guest", SupportDashboardWidget.newInstance("feedback"))
        assertNotNull(activity.view<TextView>(R.id.support_title).lockIcon())
        assertEquals(View.GONE, activity.view<View>(R.id.chat).visibility)
    }

    @Test
    fun socialWidgetSwitchesFeedsAndSeesAll() {
        val activity = host("anna@example.com", "anna123", SocialDashboardWidget.newInstance("social"))
        val pager = activity.view<ViewPager>(R.id.viewpager)
        assertNull(activity.view<TextView>(R.id.social_title).lockIcon())
        // Page 0 belongs to social_tab and page 1 to my_tab; each tab click must move the pager
        // straight to its page.
        assertEquals(0, pager.currentItem)
        activity.view<View>(R.id.my_tab).performClick()
        assertEquals(1, pager.currentItem)
        activity.view<View>(R.id.social_tab).performClick()
        assertEquals(0, pager.currentItem)
        activity.view<View>(R.id.see_all).performClick()
        assertEquals(SocialFeedTabbedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun lockedSocialFeatureShowsTheLock() {
        val activity = host("guest@example.com", "guest", SocialDashboardWidget.newInstance("social"))
        assertTrue(activity.view<TextView>(R.id.social_title).lockIcon() != null)
    }

    /** The list of a widget, laid out so that its rows exist. */
    private fun FragmentActivity.list(id: Int): RecyclerView = view<RecyclerView>(id).apply {
        // measure(0, 0) passes an unspecified spec of size zero; the fixed 1080 by 1920 layout
        // then gives the RecyclerView a size, so it creates rows for what fits and none beyond.
        measure(0, 0)
        layout(0, 0, 1080, 1920)
    }

    /**
     * Reads only the child views that exist after layout, in screen order, and expects each of
     * them to be a TextView.
     */
    private fun RecyclerView.texts() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }

    @Test
    fun quickActionsOpenTheirDeepLinksInTheirOrder() {
        val activity = host("anna@example.com", "anna123", WorkoutsQuickActionsWidget.newInstance("workoutsQuickActions"))
        val list = activity.list(R.id.quick_actions_list)
        assertEquals("Track workouts", activity.view<TextView>(R.id.quick_actions_title).text.toString())
        // The first account's configured actions, in the order the widget must keep.
        assertEquals(listOf("Add workout", "Take XCapture", "Treadmill", "Rowing"), list.texts())
        val started = shadowOf(activity)
        // Add workout starts two screens from one click, so both intents are popped below.
        list.getChildAt(0).performClick()
        // The list goes on top of the tabs: the last started comes first.
        assertEquals(AdvancedWorkoutsListActivity::class.java.name, started.nextStartedActivity.component!!.className)
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // Take XCapture starts only the confirm screen.
        list.getChildAt(1).performClick()
        assertEquals(XCaptureConfirmActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // Treadmill starts its screen later than the click, so the intent is polled for; its
        // Arguments must carry just that exercise and mark a quick record.
        list.getChildAt(2).performClick()
        var track: Intent? = null
        waitFor { track = started.nextStartedActivity; track != null }
        val arguments = track!!.getSerializableExtra(AdvancedWorkoutsTrackActivity.EXTRA_ARGUMENTS) as AdvancedWorkoutsTrackActivity.Arguments
        assertEquals(listOf("Treadmill"), arguments.exercises.map { it.name })
        assertTrue(arguments.isQuickRecord)
    }

    @Test
    fun aDeepLinkWithoutLibraryStartsNothing() {
        val activity = host("anna@example.com", "anna123", WorkoutsQuickActionsWidget.newInstance("workoutsQuickActions"))
        // The fourth row is Rowing; after the wait nothing must have been started.
        activity.list(R.id.quick_actions_list).getChildAt(3).performClick()
        // The condition never holds, so the whole wait passes before the check.
        waitFor { false }
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun withoutConfiguredActionsTheDefaultsShow() {
        val activity = host("guest@example.com", "guest", WorkoutsQuickActionsWidget.newInstance("workoutsQuickActions"))
        // The guest has no configured actions, so the widget falls back to its seven defaults, all
        // of which must fit in the laid-out height for texts to see them.
        assertEquals(listOf("Add workout", "Take XCapture", "Cycling", "Treadmill", "Elliptical", "Stairstepper", "Swimming"),
                activity.list(R.id.quick_actions_list).texts())
    }

    @Test
    fun latestWorkoutsShowTheThreeNewest() {
        val activity = host("anna@example.com", "anna123", LatestWorkoutsWidget.newInstance("workoutsLatest"))
        // The workouts load after the widget is added, so the adapter is polled before the rows
        // are laid out and read.
        waitFor { activity.view<RecyclerView>(R.id.workouts_list).adapter!!.itemCount > 0 }
        // Three rows, newest first, each joining name, date, minutes and kcal with middle dots.
        assertEquals(listOf("Leg day · 2026-03-04 · 50 min · 380 kcal", "Morning run · 2026-03-02 · 35 min · 410 kcal",
                "Swim · 2026-02-27 · 40 min · 450 kcal"), activity.list(R.id.workouts_list).texts())
    }

    @Test
    fun withoutWorkoutsTheWidgetSaysSo() {
        val activity = host("guest@example.com", "guest", LatestWorkoutsWidget.newInstance("workoutsLatest"))
        val state = activity.view<TextView>(R.id.additional_states_view)
        // The empty state arrives after loading, so its text is polled; the list must stay empty.
        waitFor { state.text.toString() == "No data yet" }
        assertEquals("No data yet", state.text.toString())
        assertEquals(0, activity.view<RecyclerView>(R.id.workouts_list).adapter!!.itemCount)
    }

    @Test
    fun afterTheIntroTheTemplatesShowFiveGroupedByTheDashboardOrderAndOpenAPlan() {
        val activity = host("anna@example.com", "anna123", WorkoutsTemplatesWidget.newInstance("workoutsTemplates"))
        // Without the intro flag in preferences the widget first shows an intro button, whose
        // click opens the workouts tabs.
        val introButton = activity.view<View>(R.id.intro_button)
        waitFor { introButton.isShown }
        assertTrue(introButton.isShown)
        introButton.performClick()
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A fresh widget instance replaces the first; it now shows the templates list, so the
        // intro click must have been remembered.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, WorkoutsTemplatesWidget.newInstance("workoutsTemplates")).commitNow()
        // The list is shown first and filled later, so both are awaited before it is laid out.
        waitFor { activity.view<RecyclerView>(R.id.templates_list).isShown }
        waitFor { activity.view<RecyclerView>(R.id.templates_list).adapter!!.itemCount > 0 }
        val list = activity.list(R.id.templates_list)
        // My templates, then quick start (brand), as their features are ordered; the trainer's plan, appended last, is cut.
        assertEquals(listOf("Upper body (mine)", "Leg day (mine)", "Core basics (club)", "Full body starter (club)", "Mobility (club)"),
                list.texts())
        val started = shadowOf(activity)
        // Row 1 is Leg day; its click starts two screens, and the details screen, popped first,
        // must carry that plan with its two exercises.
        list.getChildAt(1).performClick()
        val details = started.nextStartedActivity
        assertEquals(TrainingPlansDetailsActivity::class.java.name, details.component!!.className)
        val plan = details.getSerializableExtra(TrainingPlansDetailsActivity.EXTRA_PLAN) as TrainingPlanWithExercisesDatabase
        assertEquals(listOf("Treadmill", "Stairstepper"), plan.exercises.map { it.name })
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, started.nextStartedActivity.component!!.className)
        // See all must open the workouts tabs as well.
        activity.view<View>(R.id.see_all_templates).performClick()
        assertEquals(AdvancedWorkoutsTabbedActivity::class.java.name, started.nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutPlansTheTemplatesWidgetSaysSo() {
        // Marks the intro as done before the widget exists, so it goes straight to loading; commit
        // writes synchronously.
        PreferenceUtils.getAuthPreferences(TortevoApplication.getInstance()).edit().putString("TEMPLATES_WIDGET_INTRO_WAS_PROCESSED", "true").commit()
        val activity = host("guest@example.com", "guest", WorkoutsTemplatesWidget.newInstance("workoutsTemplates"))
        val empty = activity.view<View>(R.id.templates_empty)
        // The guest has no plans, so the empty view must appear and the progress indicator be
        // gone.
        waitFor { empty.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals(View.GONE, activity.view<View>(R.id.templates_progress).visibility)
    }
}
