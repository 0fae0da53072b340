/*
 * Hosts one history workout's screen: the menu forwards add, save-as-template and remove choices
 * to the presenter, and the presenter drives the activity back through the navigation and action
 * bar methods to set the title, open an exercise for editing or close. Activity results are
 * offered first to shadowActivityResult.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details

import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.history.edit.AdvancedWorkoutsEditExerciseActivity
import com.tortevo.mobile.advanced_workouts.history.workout_details.navigation.IWorkoutDetailsActionBarView
import com.tortevo.mobile.advanced_workouts.history.workout_details.navigation.IWorkoutDetailsNavigation
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenter
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsPresenterArguments
import com.tortevo.mobile.advanced_workouts.history.workout_details.view.WorkoutDetailsView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.ui.MVPActivityBase2
import com.tortevo.mobile.core.util.activity_result.ShadowActivityResult
import dagger.android.AndroidInjection

/** One workout of the user's history: its exercises, each editable, and removing it or keeping it as a template. */
class WorkoutDetailsActivity : MVPActivityBase2<WorkoutDetailsView, WorkoutDetailsPresenter>(), IWorkoutDetailsNavigation,
        IWorkoutDetailsActionBarView {

    /**
     * Results reach it through onActivityResult below.
     */
    val shadowActivityResult = ShadowActivityResult(this)

    companion object {
        const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        // Callers open the screen through this so the arguments sit under EXTRA_ARGUMENTS.
        fun createIntent(context: Context, arguments: WorkoutDetailsPresenterArguments): Intent =
                Intent(context, WorkoutDetailsActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    /**
     * All three items are added on every menu build; which of them apply to a workout is left to
     * the presenter.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.add_exercises, Menu.NONE, R.string.add_exercises)
        menu.add(Menu.NONE, R.id.save_as_template, Menu.NONE, R.string.save_as_template)
        menu.add(Menu.NONE, R.id.remove_workout, Menu.NONE, R.string.remove_workout)
        return true
    }

    /**
     * Each known item is handled and consumed with true; unknown ones go to the base class.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.add_exercises -> presenter.onAddExercisesSelected()
            R.id.save_as_template -> presenter.onSaveAsTemplateSelected()
            R.id.remove_workout -> presenter.onRemoveSelected()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // super only sees results that shadowActivityResult reports it did not handle.
        if (!shadowActivityResult.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun setWorkoutTitle(title: String) {
        // Sets the activity's title, which the action bar shows.
        this.title = title
    }

    /**
     * Opens the edit screen for one exercise through that screen's createIntent.
     */
    override fun goToEditExercise(exercise: AdvancedWorkoutsExercise) =
            startActivity(AdvancedWorkoutsEditExerciseActivity.createIntent(this, exercise))

    override fun close() = finish()
}
