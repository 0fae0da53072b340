/*
 * Runs the workout details screen against the server of ServerRule and checks both the screen and
 * the device database. open signs in and builds the screen for a history code. keptCount reads how
 * many exercises the device holds for a code; the tests use it to see that loading and removal
 * reach local storage. The widget test reaches the screen only through the intent the widget
 * starts, then follows the second exercise into the edit screen.
 */
package com.tortevo.mobile.advanced_workouts.history

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.workout_details.WorkoutDetailsActivity
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenterArguments
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.widget.latest.LatestWorkoutsWidget
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.client.FeaturesClient
import com.tortevo.mobile.core.model.features.FeatureFactory
import okhttp3.OkHttpClient
import com.tortevo.mobile.waitFor
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A workout of the history, opened from the latest workouts widget: its exercises, editing one, removing it, keeping it as a template. */
@RunWith(RobolectricTestRunner::class)
class WorkoutDetailsTest {

    @get:Rule
    val backend = ServerRule()

    /**
     * Measures and lays the list out at 1080×1920 so its rows exist as child views. Each child
     * must be a TextView, or the cast fails.
     */
    private fun RecyclerView.rows(): List<TextView> {
        measure(0, 0)
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map { getChildAt(it) as TextView }
    }

    private fun keptCount(historyCode: String): Int {
        var count = 0
        // The DAO query runs on a joined thread, so the count is final when returned.
        thread { count = TortevoApplication.getComponent().advancedWorkoutsExercisesDao().workoutExercises(historyCode).size }.join()
        return count
    }

    private fun open(historyCode: String): WorkoutDetailsActivity {
        backend.signIn("anna@example.com", "anna123")
        return Robolectric.buildActivity(WorkoutDetailsActivity::class.java, WorkoutDetailsActivity.createIntent(
                TortevoApplication.getInstance(), WorkoutDetailsPresenterArguments(historyCode))).setup().get()
    }

    private fun WorkoutDetailsActivity.exercises() = findViewById<RecyclerView>(R.id.exercises_list)!!

    @Test
    fun theLatestWorkoutsWidgetOpensAWorkoutWhoseExerciseOpensForEditing() {
        val user = backend.signIn("anna@example.com", "anna123")
        val component = TortevoApplication.getComponent()
        // The user's features are fetched from the server and saved into the repository before the
        // widget is added.
        component.featureRepository().saveFeatures(FeaturesClient(OkHttpClient(), component.objectMapper()).getFeatures(user).map { FeatureFactory.fromDTO(it) })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, LatestWorkoutsWidget.newInstance("workoutsLatest")).commitNow()
        val workouts = host.findViewById<RecyclerView>(R.id.workouts_list)!!
        waitFor { workouts.adapter!!.itemCount > 0 }
        // The first widget row must open the details screen. The started intent is then used to
        // build that screen, so the history code reaches it only through that intent.
        workouts.rows()[0].performClick()
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(WorkoutDetailsActivity::class.java.name, opened.component!!.className)

        val details = Robolectric.buildActivity(WorkoutDetailsActivity::class.java, opened).setup().get()
        waitFor { details.title == "Leg day" }
        assertEquals("2026-03-04 · 50 min · 380 kcal", details.findViewById<TextView>(R.id.workout_summary)!!.text.toString())
        val rows = details.exercises().rows()
        assertEquals(listOf("Stairstepper · 10 min · 100 kcal", "Elliptical trainer · 40 min · 280 kcal"), rows.map { it.text.toString() })
        // Opening the details has stored the workout's two exercises on the device under w2.
        assertEquals(2, keptCount("w2"))
        rows[1].performClick()
        val edit = shadowOf(details).nextStartedActivity
        assertEquals(AdvancedWorkoutsEditExerciseActivity::class.java.name, edit.component!!.className)
        // The second row carries the second exercise; its uuid and history code arrive in the
        // serializable extra.
        val exercise = edit.getSerializableExtra(AdvancedWorkoutsEditExerciseActivity.EXTRA_EXERCISE) as AdvancedWorkoutsExercise
        assertEquals("w2-e2" to "w2", exercise.uuid to exercise.historyCode)
    }

    @Test
    fun removingAWorkoutDropsItOnTheServerAndTheDevice() {
        val details = open("w1")
        // Waits until both exercises are stored first, so the removal is checked against rows the
        // screen itself saved.
        waitFor { keptCount("w1") == 2 }
        shadowOf(details).clickMenuItem(R.id.remove_workout)
        waitFor { details.isFinishing && keptCount("w1") == 0 }

        assertTrue(details.isFinishing)
        assertEquals(0, keptCount("w1"))
        assertTrue(backend.server.data.list("workouts").none { it.path("historyCode").asText() == "w1" })
    }

    @Test
    fun savingAsTemplateKeepsTheExercisesAsAnOwnPlan() {
        val details = open("w1")
        waitFor { details.title == "Morning run" }
        shadowOf(details).clickMenuItem(R.id.save_as_template)
        waitFor { ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Saved to your templates", ShadowToast.getTextOfLatestToast())
        val plan = backend.server.data.list("trainingPlans").last()
        assertEquals("Morning run" to "own", plan.path("name").asText() to plan.path("type").asText())
        // The plan keeps the workout's exercise codes in their order, treadmill before
        // stairstepper.
        assertEquals(listOf("treadmill", "stairstepper"), plan.path("exercises").map { it.path("code").asText() })
    }

    @Test
    fun anUnknownWorkoutShowsAnErrorAndNoExercises() {
        val details = open("w9")
        waitFor { ShadowDialog.getLatestDialog() != null }

        assertNotNull(ShadowDialog.getLatestDialog())
        // An unknown history code leaves the list empty alongside the error dialog.
        assertEquals(0, details.exercises().adapter!!.itemCount)
    }
}
