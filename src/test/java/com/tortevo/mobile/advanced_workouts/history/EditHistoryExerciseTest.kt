/*
 * Seeds one recorded treadmill exercise into the device database, opens the edit screen for it,
 * changes the minutes and saves. It then compares the server's workout with the row kept on the
 * device. editDuration does the shared setup and the save. The two tests differ only in the
 * minutes typed and in what they wait for: the screen finishing, or an error dialog.
 */
package com.tortevo.mobile.advanced_workouts.history

import android.view.View
import android.widget.EditText
import com.tortevo.mobile.R
import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.advanced_workouts.converter.AdvancedWorkoutsExerciseToDatabaseConverter
import com.tortevo.mobile.advanced_workouts.history.db.AdvancedWorkoutsExerciseDatabase
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.waitFor
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Editing a recorded exercise: sent to the server, recalculated there, and kept on the device with its own date. */
@RunWith(RobolectricTestRunner::class)
class EditHistoryExerciseTest {

    @get:Rule
    val backend = ServerRule()

    private val component get() = TortevoApplication.getComponent()
    private val treadmill = AdvancedWorkoutsExercise("tortevo", "treadmill", "Treadmill", mapOf("min" to "30", "km" to "5"),
            "w1-e1", "w1", "2026-03-02T07:15:00Z", "Europe/Berlin", 360, 30)

    /**
     * Runs block on a new thread and joins it, so database calls finish before the result is read.
     * The block must return a non-null value, because the result is unwrapped with !!.
     */
    private fun <T> onDisk(block: () -> T): T {
        var result: T? = null
        thread { result = block() }.join()
        return result!!
    }

    /**
     * single() fails unless history code w1 has exactly one stored exercise.
     */
    private fun keptRow(): AdvancedWorkoutsExerciseDatabase = onDisk { component.advancedWorkoutsExercisesDao().workoutExercises("w1").single() }

    /**
     * Each form row is a container holding its own EditText with the id entry, so the container id
     * picks the field.
     */
    private fun AdvancedWorkoutsEditExerciseActivity.field(container: Int) = findViewById<View>(container)!!.findViewById<EditText>(R.id.entry)!!

    private fun editDuration(minutes: String): AdvancedWorkoutsEditExerciseActivity {
        backend.signIn("anna@example.com", "anna123")
        // The exercise is converted with the component's object mapper and inserted, so the device
        // already holds the row under w1 when the screen opens.
        onDisk { component.advancedWorkoutsExercisesDao().insertExercises(listOf(AdvancedWorkoutsExerciseToDatabaseConverter(component.objectMapper()).convert(treadmill))) }
        val activity = Robolectric.buildActivity(AdvancedWorkoutsEditExerciseActivity::class.java,
                AdvancedWorkoutsEditExerciseActivity.createIntent(TortevoApplication.getInstance(), treadmill)).setup().get()
        // Before any edit, the form must be prefilled from the exercise: date, time, name,
        // distance in km, minutes and calories, in this container order.
        assertEquals(listOf("2026-03-02", "07:15", "Treadmill", "5", "30", "360"),
                listOf(R.id.workout_date_container, R.id.workout_time_container, R.id.workout_type_container, R.id.workout_distance_container,
                        R.id.workout_duration_container, R.id.workout_calories_container).map { activity.field(it).text.toString() })
        activity.field(R.id.workout_duration_container).setText(minutes)
        shadowOf(activity).clickMenuItem(R.id.save_workout)
        return activity
    }

    /**
     * The server's stored workout for history code w1; first() throws if the server holds none.
     */
    private fun serverExercise() = backend.server.data.list("workouts").first { it.path("historyCode").asText() == "w1" }

    @Test
    fun aNewDurationIsSentRecalculatedAndKeptWithItsOwnDate() {
        val activity = editDuration("45")
        waitFor { activity.isFinishing }

        val workout = serverExercise()
        assertEquals("45", workout.path("exercises").path(0).path("attributes").path("min").asText())
        // The totals shift by the exercise's change. 590 is 410 plus the 180 kcal the kept row
        // gains from 360 to 540, and 540 equals 360 scaled by 45 / 30 minutes.
        assertEquals(50, workout.path("durationMinutes").asInt())
        assertEquals(590, workout.path("calories").asInt())
        val kept = keptRow()
        assertEquals(540, kept.calories)
        assertEquals(45, kept.activityPoints)
        assertEquals("""{"min":"45","km":"5"}""", kept.attributes)
        assertEquals(listOf(treadmill.activityDate, treadmill.timezone), listOf(kept.activityDate, kept.timezone))
    }

    /** The server refuses an exercise without minutes: the screen stays with an error and nothing changes. */
    @Test
    fun anEmptyDurationIsRefusedAndNothingChanges() {
        val activity = editDuration("")
        waitFor { ShadowDialog.getLatestDialog() != null }

        assertNotNull(ShadowDialog.getLatestDialog())
        assertFalse(activity.isFinishing)
        // Both sides still hold the seeded values: 360 kcal on the device and 410 on the server.
        assertEquals(360, keptRow().calories)
        assertEquals(410, serverExercise().path("calories").asInt())
    }
}
