/*
 * Binds LatestWorkout items to plain TextView rows. setData replaces the whole list and redraws
 * every row; each row formats latest_workout_row with the name, the first ten characters of the
 * date (the calendar-day part of an ISO 8601 text, or the whole string if shorter), the minutes
 * and the calories.
 */
package com.tortevo.mobile.advanced_workouts.widget.latest.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tortevo.mobile.advanced_workouts.R
import com.tortevo.mobile.advanced_workouts.widget.latest.model.LatestWorkout
import com.tortevo.mobile.inject.scopes.ScreenScope

/** The latest workouts, one row each: name, day, minutes and calories; a tap opens the workout. */
@ScreenScope
class LatestWorkoutsWidgetAdapter(private val onWorkoutSelected: (LatestWorkout) -> Unit) : RecyclerView.Adapter<LatestWorkoutsWidgetAdapter.ViewHolder>() {

    private var workouts: List<LatestWorkout> = emptyList()

    fun setData(workouts: List<LatestWorkout>) {
        this.workouts = workouts
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = workouts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val workout = workouts[position]
        holder.text.text = holder.text.context.getString(R.string.latest_workout_row,
                workout.name, workout.date.take(10), workout.durationMinutes, workout.calories)
        // Set again on every bind, so a recycled row opens the workout it currently shows.
        holder.text.setOnClickListener { onWorkoutSelected(workout) }
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)
}
