/*
 * Drives the exercise user-interaction use case through its write calls and reads the stored row
 * back by subscribing to it. Each test issues a write, then awaits a row state that the write
 * should produce. The shared status field carries the latest row emitted by the subscription
 * callback to the assertions. The last test changes the profile's measurement unit through the
 * profile update task and checks which columns survive.
 */
package com.tortevo.mobile.advanced_workouts

import com.tortevo.mobile.ServerRule
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.list.model.WorkoutExerciseUserInteractionStatus
import com.tortevo.mobile.core.TortevoApplication
import com.tortevo.mobile.core.task.TaskLauncher
import com.tortevo.mobile.core.usecases.observable.UseCaseObserver
import com.tortevo.mobile.my_profile.model.UpdateProfileTaskArguments
import com.tortevo.mobile.my_profile.task.UpdateUserProfileTaskV2
import com.tortevo.mobile.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.concurrent.thread

/** Exercise favourites, recents and entered attributes, kept in the app's Room database through the component's use case. */
@RunWith(RobolectricTestRunner::class)
class ExerciseUserInteractionTest {

    @get:Rule
    val backend = ServerRule()

    /**
     * A getter, so the use case is taken from the application component on every access rather
     * than once when the test object is built.
     */
    private val useCase get() = TortevoApplication.getComponent().advancedWorkoutsUserInteractionUseCase()
    /**
     * Latest row delivered by onData. It is never cleared between awaits, so each await's
     * condition must be false for the row the previous await left here; otherwise the wait ends at
     * once and returns that older row.
     */
    private var status: WorkoutExerciseUserInteractionStatus? = null

    /** Follows the exercise's row as the app's screens do, and waits until [done] holds for it. */
    private fun await(code: String, done: (WorkoutExerciseUserInteractionStatus) -> Boolean): WorkoutExerciseUserInteractionStatus {
        val subscription = useCase.userInteractionStatusSubscription(code, object : UseCaseObserver<WorkoutExerciseUserInteractionStatus>() {
            override fun onStarted() {}
            override fun onData(data: WorkoutExerciseUserInteractionStatus?) { status = data }
            override fun onError(error: Throwable) {}
            override fun onFinished() {}
        })
        // done is never called before a row has arrived, because status?.let yields null and null
        // is not equal to true.
        waitFor { status?.let(done) == true }
        subscription.unsubscribe()
        return status!!
    }

    @Test
    fun aFavouriteARecentSubmitAndEnteredAttributesAreKept() {
        // Taken before any write, so both timestamps stored by the calls below must be at least
        // this value.
        val before = System.currentTimeMillis()
        useCase.toggleIsFavorite("tortevo_treadmill")
        await("tortevo_treadmill") { it.addedToFavoritesTime > 0 }
        useCase.updateRecentSubmitTime("tortevo_treadmill")
        await("tortevo_treadmill") { it.recentSubmitTime > 0 }
        // linkedMapOf keeps insertion order, and the assertions expect that order in both the
        // stored JSON and the label: min then km give "30 min · 5 km", each value followed by its
        // key, with the pairs joined by a middle dot.
        useCase.updateCustomAttributesUserInput(listOf(AdvancedWorkoutsExercise("tortevo", "treadmill", "Treadmill",
            linkedMapOf("min" to "30", "km" to "5"))))
        val kept = await("tortevo_treadmill") { it.attributes != null }

        assertTrue(kept.addedToFavoritesTime >= before)
        assertTrue(kept.recentSubmitTime >= before)
        assertEquals("""{"min":"30","km":"5"}""", kept.attributes)
        assertEquals("30 min · 5 km", kept.attributesText)
    }

    /** Each write adds the row if missing and never resets the other columns; toggling again takes the favourite off. */
    @Test
    fun writesKeepTheRowsOtherValuesAndASecondToggleTakesTheFavouriteOff() {
        useCase.updateRecentSubmitTime("tortevo_rowing")
        val submitted = await("tortevo_rowing") { it.recentSubmitTime > 0 }.recentSubmitTime
        // Reads the field directly, since it holds the row the await above returned; this shows
        // that a recent-submit write alone leaves the favourite time at zero.
        assertEquals(0L, status!!.addedToFavoritesTime)

        useCase.toggleIsFavorite("tortevo_rowing")
        await("tortevo_rowing") { it.addedToFavoritesTime > 0 }
        useCase.toggleIsFavorite("tortevo_rowing")
        // Waits for zero rather than for any change: the row left in status has a positive
        // favourite time, so this condition cannot pass on that stale value.
        val off = await("tortevo_rowing") { it.addedToFavoritesTime == 0L }
        assertEquals(submitted, off.recentSubmitTime)
    }

    /** An exercise with nothing entered stores empty attributes, and other exercises' rows stay apart. */
    @Test
    fun anExerciseWithNoAttributesStoresAnEmptyLabel() {
        useCase.updateCustomAttributesUserInput(listOf(AdvancedWorkoutsExercise("tortevo", "swimming", "Swimming")))
        val empty = await("tortevo_swimming") { it.attributes != null }
        assertEquals("{}", empty.attributes)
        assertEquals("", empty.attributesText)
        assertEquals(0L, empty.addedToFavoritesTime)
        assertEquals(0L, empty.recentSubmitTime)
    }

    /** A change of units clears what was entered for the exercises; their favourites stay. */
    @Test
    fun aChangeOfUnitsClearsTheEnteredAttributesAndKeepsTheFavourite() {
        backend.signIn("anna@example.com", "anna123")
        useCase.toggleIsFavorite("tortevo_treadmill")
        await("tortevo_treadmill") { it.addedToFavoritesTime > 0 }
        useCase.updateCustomAttributesUserInput(listOf(AdvancedWorkoutsExercise("tortevo", "treadmill", "Treadmill", linkedMapOf("min" to "30"))))
        await("tortevo_treadmill") { it.attributes != null }
        // The profile load and the synchronous task launch run on a separate thread that is
        // joined, so the unit change has completed before the await below starts watching for
        // cleared attributes.
        thread {
            val app = TortevoApplication.getInstance()
            val profile = app.loadUserProfile()!!.apply { measurementUnit = "IMPERIAL" }
            TaskLauncher.initTask(app, UpdateUserProfileTaskV2(UpdateProfileTaskArguments(profile)), true).launchSync()
        }.join()
        assertTrue(await("tortevo_treadmill") { it.attributes == null }.addedToFavoritesTime > 0)
    }
}
