/*
 * Shows the names of the exercises it is started with, one per line, under the track-workouts
 * title. createIntent stores an Arguments object under EXTRA_ARGUMENTS, and onCreate reads it back
 * with an unchecked cast, so the intent has to come from createIntent.
 */
package com.tortevo.mobile.advanced_workouts.track

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import java.io.Serializable

/** Records the exercises it is handed; a quick record holds just one. */
class AdvancedWorkoutsTrackActivity : AppCompatActivity() {

    /**
     * Travels as a Serializable extra, so the list object given as exercises must itself be
     * serializable as well as its elements.
     */
    data class Arguments(
            val exercises: List<AdvancedWorkoutsExercise>,
            val isQuickRecord: Boolean = false
    ) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.track_workouts)
        val arguments = intent.getSerializableExtra(EXTRA_ARGUMENTS) as Arguments
        setContentView(TextView(this).apply {
            setPadding(48, 48, 48, 48)
            text = arguments.exercises.joinToString("\n") { it.name }
        })
    }

    companion object {
        const val EXTRA_ARGUMENTS = "EXTRA_ARGUMENTS"

        @JvmStatic
        fun createIntent(context: Context, arguments: Arguments): Intent =
                Intent(context, AdvancedWorkoutsTrackActivity::class.java).putExtra(EXTRA_ARGUMENTS, arguments)
    }
}
