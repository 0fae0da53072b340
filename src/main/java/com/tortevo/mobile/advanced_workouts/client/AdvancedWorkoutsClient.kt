/*
 * Talks to the advanced workouts endpoints on behalf of the signed-in user: exercises, workouts,
 * training plans, and the server's calculation of a workout. Each method builds a fresh Call on
 * the authorizable HTTP client, attaches the credentials, runs the request and passes the response
 * through verify. Methods that return data then read the JSON body with the shared ObjectMapper.
 * Most paths are patterns whose %s slots are filled in order, and most of those take the user's
 * uuid as the exerciser.
 */
package com.tortevo.mobile.advanced_workouts.client

import com.fasterxml.jackson.databind.ObjectMapper
import com.tortevo.mobile.advanced_workouts.client.dto.CalculatedWorkoutDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitExerciseDTO
import com.tortevo.mobile.advanced_workouts.client.dto.SubmitWorkoutDTO
import com.tortevo.mobile.advanced_workouts.list.model.AdvancedWorkoutsExercise
import com.tortevo.mobile.advanced_workouts.training_plans.dto.TrainingPlanWithExercisesDatabase
import com.tortevo.mobile.advanced_workouts.widget.latest.model.LatestWorkout
import com.tortevo.mobile.core.TortevoUrl
import com.tortevo.mobile.core.api.qualifiers.AuthorizableHttpClient
import com.tortevo.mobile.core.client.Call
import com.tortevo.mobile.core.model.UserCredentials
import okhttp3.OkHttpClient

/** The workouts endpoints of the brand's server. */
class AdvancedWorkoutsClient(
        private val credentials: UserCredentials?,
        private val objectMapper: ObjectMapper,
        @AuthorizableHttpClient private val authorizableHttpClient: OkHttpClient
) {
    /** One exercise of a library, its name in [language]. */
    fun getExercise(libraryCode: String, exerciseCode: String, language: String): AdvancedWorkoutsExercise {
        // Library and exercise code fill GET_EXERCISE_URL's two slots in that order, so library L1
        // and exercise E7 give /np/advanced-workouts/libraries/L1/exercises/E7; the language
        // travels as a query parameter.
        val response = Call(authorizableHttpClient).acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(GET_EXERCISE_URL, libraryCode, exerciseCode))
                .param("language", language)
                .executeGet()
                .verify()
        // A body that cannot be read as an exercise makes readValue throw.
        return objectMapper.readValue(response.body, AdvancedWorkoutsExercise::class.java)
    }

    /** The user's [limit] latest workouts, newest first. */
    fun getLatestWorkouts(limit: Int): List<LatestWorkout> {
        val response = Call(authorizableHttpClient).acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(GET_WORKOUTS_URL, credentials?.uuid))
                .param("limit", limit)
                .executeGet()
                .verify()
        // constructCollectionType hands Jackson the element type that a plain List class loses to
        // erasure, so each element becomes a LatestWorkout rather than a map.
        return objectMapper.readValue(response.body, objectMapper.typeFactory.constructCollectionType(List::class.java, LatestWorkout::class.java))
    }

    /** The training plans the user can follow: their own, their trainer's and their club's. */
    fun getTrainingPlans(): List<TrainingPlanWithExercisesDatabase> {
        // Same path as createTrainingPlan; GET here lists the plans, while POST there adds one.
        val response = Call(authorizableHttpClient).acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(GET_TRAINING_PLANS_URL, credentials?.uuid))
                .executeGet()
                .verify()
        // Read with an explicit element type for the same reason as in getLatestWorkouts.
        return objectMapper.readValue(response.body,
                objectMapper.typeFactory.constructCollectionType(List::class.java, TrainingPlanWithExercisesDatabase::class.java))
    }

    /** Replaces the recorded exercise [uuid] of workout [historyCode]; answers the server's text. */
    fun updateExercise(exercise: SubmitExerciseDTO, historyCode: String, uuid: String): String =
            Call(authorizableHttpClient).acceptJson()
                    .credentials(credentials)
                    .url(TortevoUrl.withPathParameters(EXERCISE_URL, credentials?.uuid, historyCode, uuid))
                    .jsonBody(objectMapper.writeValueAsString(exercise))
                    .executePut()
                    .verify().body

    /** What the workout burns and earns, as the server reckons it. */
    fun calculateWorkoutData(workout: SubmitWorkoutDTO): CalculatedWorkoutDTO {
        // The workout goes as a JSON body to a path with no user in it; the credentials are still
        // attached.
        val response = Call(authorizableHttpClient).acceptJson()
                .credentials(credentials)
                .url(CALCULATE_URL)
                .jsonBody(objectMapper.writeValueAsString(workout))
                .executePost()
                .verify()
        return objectMapper.readValue(response.body, CalculatedWorkoutDTO::class.java)
    }

    /** One workout of the user's history with its exercises. */
    fun getWorkout(historyCode: String): LatestWorkout {
        // The user's uuid and the history code fill WORKOUT_URL's slots; removeWorkout uses the
        // same path.
        val response = Call(authorizableHttpClient).acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(WORKOUT_URL, credentials?.uuid, historyCode))
                .executeGet()
                .verify()
        return objectMapper.readValue(response.body, LatestWorkout::class.java)
    }

    fun removeWorkout(historyCode: String) {
        // Does not ask for JSON and reads no body; the call ends at verify.
        Call(authorizableHttpClient).credentials(credentials)
                .url(TortevoUrl.withPathParameters(WORKOUT_URL, credentials?.uuid, historyCode))
                .executeDelete()
                .verify()
    }

    /** Adds [plan] to the user's own training plans; answers it as kept. */
    fun createTrainingPlan(plan: TrainingPlanWithExercisesDatabase): TrainingPlanWithExercisesDatabase {
        // The plan goes out as JSON, and the reply body is read as a single plan, not a list as in
        // getTrainingPlans.
        val response = Call(authorizableHttpClient).acceptJson()
                .credentials(credentials)
                .url(TortevoUrl.withPathParameters(GET_TRAINING_PLANS_URL, credentials?.uuid))
                .jsonBody(objectMapper.writeValueAsString(plan))
                .executePost()
                .verify()
        return objectMapper.readValue(response.body, TrainingPlanWithExercisesDatabase::class.java)
    }

    private companion object {
        /**
         * Slots run exerciser uuid, workout history code, then exercise uuid.
         */
        const val WORKOUT_URL = "/np/advanced-workouts/exercisers/%s/workouts/%s"
        const val EXERCISE_URL = "/np/advanced-workouts/exercisers/%s/workouts/%s/exercises/%s"
        /**
         * Has no slot, so calculateWorkoutData uses it as it stands.
         */
        const val CALCULATE_URL = "/np/advanced-workouts/workouts/calculate"
        const val GET_TRAINING_PLANS_URL = "/np/advanced-workouts/exercisers/%s/training-plans"
        const val GET_EXERCISE_URL = "/np/advanced-workouts/libraries/%s/exercises/%s"
        const val GET_WORKOUTS_URL = "/np/advanced-workouts/exercisers/%s/workouts"
    }
}
