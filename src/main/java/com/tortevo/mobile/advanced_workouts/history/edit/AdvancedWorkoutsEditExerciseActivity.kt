/*
 * Hosts the screen for editing one recorded exercise: the injector builds its view and presenter,
 * the menu's save item asks the view to hand the entered values to the presenter, and once saving
 * succeeds the presenter calls closeWithSavedExercise, which returns RESULT_OK and finishes.
 */
package com.tortevo.mobile.advanced_workouts.history.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.history.edit.navigation.IAdvancedWorkoutsEditExerciseNavigation
import com.tortevo.mobile.advanced_workouts.history.edit.presenter.AdvancedWorkoutsEditExercisePresenter
import com.tortevo.mobile.advanced_workouts.history.edit.view.AdvancedWorkoutsEditExerciseView
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.core.ui.MVPActivityBase2
import dagger.android.AndroidInjection

/** Edits a recorded exercise of a workout in the history. */
class AdvancedWorkoutsEditExerciseActivity : MVPActivityBase2<AdvancedWorkoutsEditExerciseView, AdvancedWorkoutsEditExercisePresenter>(),
        IAdvancedWorkoutsEditExerciseNavigation {

    companion object {
        const val EXTRA_EXERCISE = "EXTRA_EXERCISE"

        /**
         * The exercise goes in as an extra and is read back by the injector with
         * getSerializableExtra, so it travels as a Serializable.
         */
        fun createIntent(context: Context, exercise: AdvancedWorkoutsExercise): Intent =
                Intent(context, AdvancedWorkoutsEditExerciseActivity::class.java).putExtra(EXTRA_EXERCISE, exercise)
    }

    override fun injectMVPComponents() {
        AndroidInjection.inject(this)
    }

    override fun getAnalyticsScreenName(): String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.edit_exercise)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, R.id.save_workout, Menu.NONE, R.string.save_workout).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the save item is handled here; any other item goes to the base class.
        if (item.itemId != R.id.save_workout) return super.onOptionsItemSelected(item)
        viewMVP.save()
        return true
    }

    override fun closeWithSavedExercise() {
        // No data intent is set; the result code alone says the exercise was saved.
        setResult(Activity.RESULT_OK)
        finish()
    }
}
