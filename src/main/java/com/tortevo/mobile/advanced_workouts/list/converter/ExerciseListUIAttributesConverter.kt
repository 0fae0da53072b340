package com.tortevo.mobile.advanced_workouts.list.converter

import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise

/** The text label of an exercise's entered attributes, as the exercise list shows it: "30 min · 5 km". */
class ExerciseListUIAttributesConverter {
    fun convert(exercise: AdvancedWorkoutsExercise): String =
        exercise.attributes.entries.joinToString(" · ") { (unit, value) -> "$value $unit" }
}
