/*
 * Shows the workout's exercises as one plain TextView per row and sends a tapped row's exercise to
 * the presenter. The presenter fills the list through setData and reads it back when adding
 * exercises or saving a template, so this list is the screen's current set.
 */
package com.tortevo.mobile.advanced_workouts.history.workout_details.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.R
import com.tortevo.mobile.advanced_workouts.history.workout_details.presenter.WorkoutDetailsActionsListener
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import javax.inject.Provider

/** One row an exercise: name, minutes and calories; a tap selects it. */
class WorkoutDetailsListAdapter(private val listenerProvider: Provider<WorkoutDetailsActionsListener>) :
        RecyclerView.Adapter<WorkoutDetailsListAdapter.ViewHolder>(), IWorkoutDetailsListAdapter {

    /**
     * Only setData assigns it, so each change is followed by a full redraw.
     */
    override var exercises: List<AdvancedWorkoutsExercise> = emptyList()
        private set

    override fun setData(exercises: List<AdvancedWorkoutsExercise>) {
        this.exercises = exercises
        notifyDataSetChanged()
    }

    override fun getItemCount() = exercises.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context).apply { setPadding(0, 24, 0, 24) })

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val exercise = exercises[position]
        // A missing "min" attribute is shown as an empty string.
        holder.text.text = holder.text.context.getString(R.string.workout_exercise_row, exercise.name, exercise.attributes["min"].orEmpty(), exercise.calories)
        // The listener comes from the provider at tap time, because the presenter is created after
        // this adapter.
        holder.text.setOnClickListener { listenerProvider.get().onExerciseSelected(exercise) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
