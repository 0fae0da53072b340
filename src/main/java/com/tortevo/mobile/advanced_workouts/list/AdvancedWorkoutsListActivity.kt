/*
 * Shows the names of the exercises it is started with, one per line, under the add-workout title.
 * createIntent stores an AdvancedWorkoutsListArguments under EXTRA_ARGUMENTS, and onCreate reads
 * it back with an unchecked cast, so a launch without that extra fails there.
 */
package com.tortevo.mobile.advanced_workouts.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.advanced_workouts.R

/** Where a workout is put together from the exercise list, starting from the exercises it is handed. */
class AdvancedWorkoutsListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.add_workout)
        val arguments = intent.getSerializableExtra(EXTRA_ARGUMENTS) as AdvancedWorkoutsListArguments
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = arguments.selectedExercises.joinToString("\n") { it.name }
        })
    }

    companion object {
        const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        @JvmStatic
        fun createIntent(context: Context, arguments: AdvancedWorkoutsListArguments): Intent =
                Intent(context, AdvancedWorkoutsListActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
