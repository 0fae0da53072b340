/*
 * Shows one training plan: the plan's name becomes the screen title and its exercises' names are
 * listed one per line. The whole plan travels as a Serializable extra under EXTRA_PLAN, put there
 * by createIntent and cast back in onCreate, so a launch without it fails at the cast.
 */
package com.tortevo.mobile.advanced_workouts.training_plans.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase

/** A training plan: its name and its exercises. */
class TrainingPlansDetailsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val plan = intent.getSerializableExtra(EXTRA_PLAN) as TrainingPlanWithExercisesDatabase
        // With the default empty name the title is left blank.
        title = plan.name
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = plan.exercises.joinToString("\n") { it.name }
        })
    }

    companion object {
        const val EXTRA_PLAN = "EXTRA_PLAN"

        @JvmStatic
        fun createIntent(context: Context, plan: TrainingPlanWithExercisesDatabase): Intent =
                Intent(context, TrainingPlansDetailsActivity::class.java).putExtra(EXTRA_PLAN, plan)
    }
}
