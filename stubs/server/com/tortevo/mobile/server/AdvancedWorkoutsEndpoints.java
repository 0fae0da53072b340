// A stand-in for the brand's server: the exercises of the workouts libraries ("workoutExercises"), the users' workouts ("workouts", each with its recorded "exercises") and training plans ("trainingPlans").
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class AdvancedWorkoutsEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("GET", "/np/advanced-workouts/libraries/{library}/exercises/{code}", this::exercise);
        r.add("GET", "/np/advanced-workouts/exercisers/{uuid}/workouts", this::workouts);
        r.add("GET", "/np/advanced-workouts/exercisers/{uuid}/training-plans", this::trainingPlans);
        r.add("GET", "/np/advanced-workouts/exercisers/{uuid}/workouts/{historyCode}", q -> withoutUser(findWorkout(q)));
        r.add("DELETE", "/np/advanced-workouts/exercisers/{uuid}/workouts/{historyCode}", this::removeWorkout);
        r.add("PUT", "/np/advanced-workouts/exercisers/{uuid}/workouts/{historyCode}/exercises/{exercise}", this::updateExercise);
        r.add("POST", "/np/advanced-workouts/workouts/calculate", this::calculate);
        r.add("POST", "/np/advanced-workouts/exercisers/{uuid}/training-plans", this::addTrainingPlan);
    }

    private static ObjectNode withoutUser(ObjectNode workout) {
        ObjectNode out = workout.deepCopy();
        out.remove("userUuid");
        return out;
    }

    /** The signed-in user's workout "historyCode", or 404 "notFound". */
    private static ObjectNode findWorkout(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText(), code = q.path("historyCode");
        for (JsonNode n : q.data.list("workouts")) {
            if (n instanceof ObjectNode o && o.path("userUuid").asText().equals(uuid) && o.path("historyCode").asText().equals(code)) return o;
        }
        throw new ApiError(404, "notFound", "no workout " + code);
    }

    private Object removeWorkout(Request q) {
        ObjectNode workout = findWorkout(q);
        ArrayNode workouts = q.data.list("workouts");
        for (int i = 0; i < workouts.size(); i++) if (workouts.get(i) == workout) workouts.remove(i);
        return null;
    }

    /** {calories, activityPoints} of one exercise: its kcalPerMinute times "min", and a point a minute; 400 without a positive "min". */
    private static long[] reckon(Request q, JsonNode exercise) {
        String min = exercise.path("attributes").path("min").asText("");
        double minutes;
        try {
            minutes = Double.parseDouble(min);
        } catch (NumberFormatException e) {
            minutes = 0;
        }
        if (!(minutes > 0)) throw new ApiError(400, "badRequest", "min must be a positive number: " + min);
        String library = exercise.path("libraryCode").asText(), code = exercise.path("code").asText();
        for (JsonNode n : q.data.list("workoutExercises")) {
            if (n.path("libraryCode").asText().equals(library) && n.path("code").asText().equals(code)) {
                return new long[] {Math.round(n.path("kcalPerMinute").asDouble() * minutes), Math.round(minutes)};
            }
        }
        throw new ApiError(404, "notFound", "no exercise " + code + " in library " + library);
    }

    /** The body's "exercises" reckoned together: {calories, activityPoints}. */
    private Object calculate(Request q) {
        q.user();
        long calories = 0, points = 0;
        for (JsonNode exercise : q.body.path("exercises")) {
            long[] r = reckon(q, exercise);
            calories += r[0];
            points += r[1];
        }
        return DataStore.JSON.createObjectNode().put("calories", calories).put("activityPoints", points);
    }

    /** Replaces a recorded exercise's attributes, date and time zone, reckons it again and the workout's totals with it. */
    private Object updateExercise(Request q) {
        ObjectNode workout = findWorkout(q);
        long[] r = reckon(q, q.body);
        long minutes = 0, calories = 0;
        ObjectNode updated = null;
        for (JsonNode n : workout.path("exercises")) {
            ObjectNode exercise = (ObjectNode) n;
            if (exercise.path("uuid").asText().equals(q.path("exercise"))) {
                updated = exercise;
                exercise.set("attributes", q.body.path("attributes").deepCopy());
                exercise.put("activityDate", q.body.path("activityDate").asText()).put("timezone", q.body.path("timezone").asText());
                exercise.put("calories", r[0]).put("activityPoints", r[1]);
            }
            minutes += Math.round(exercise.path("attributes").path("min").asDouble());
            calories += exercise.path("calories").asLong();
        }
        if (updated == null) throw new ApiError(404, "notFound", "no exercise " + q.path("exercise") + " in workout " + q.path("historyCode"));
        workout.put("durationMinutes", minutes).put("calories", calories);
        return DataStore.JSON.createObjectNode().put("uuid", updated.path("uuid").asText()).put("status", "updated");
    }

    /** The "trainingPlans" the user can follow: theirs (userUuid) and their home club's (clubUuid), without those fields. */
    private Object trainingPlans(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        String uuid = user.path("uuid").asText(), club = user.path("homeClubUuid").asText();
        ArrayNode out = DataStore.JSON.createArrayNode();
        for (JsonNode n : q.data.list("trainingPlans")) {
            if (n instanceof ObjectNode o && (o.path("userUuid").asText().equals(uuid) || o.path("clubUuid").asText().equals(club))) {
                ObjectNode plan = o.deepCopy();
                plan.remove("userUuid");
                plan.remove("clubUuid");
                out.add(plan);
            }
        }
        return out;
    }

    /** Keeps the body's "name", "createdTime" and exercises (libraryCode, code, name) as a new "own" plan of the user; 400 without a name. */
    private Object addTrainingPlan(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText(), name = q.param("name");
        if (name == null || name.isBlank()) throw new ApiError(400, "badRequest", "name is required");
        ObjectNode plan = DataStore.JSON.createObjectNode().put("userUuid", uuid).put("id", "own-" + java.util.UUID.randomUUID())
                .put("type", "own").put("name", name).put("createdTime", q.body.path("createdTime").asLong());
        ArrayNode exercises = plan.putArray("exercises");
        for (JsonNode e : q.body.path("exercises")) {
            exercises.addObject().put("libraryCode", e.path("libraryCode").asText()).put("code", e.path("code").asText()).put("name", e.path("name").asText());
        }
        q.data.list("trainingPlans").add(plan);
        ObjectNode out = plan.deepCopy();
        out.remove("userUuid");
        return out;
    }

    /** The user's "limit" (at most 50) latest "workouts", newest first, without their userUuid; 400 "badRequest" for a limit below 1. */
    private Object workouts(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        int limit;
        try {
            limit = Math.min(Integer.parseInt(q.param("limit") == null ? "10" : q.param("limit")), 50);
        } catch (NumberFormatException e) {
            throw new ApiError(400, "badRequest", "limit is not a number: " + q.param("limit"));
        }
        if (limit < 1) throw new ApiError(400, "badRequest", "limit must be at least 1");
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode n : q.data.list("workouts")) {
            if (n instanceof ObjectNode o && o.path("userUuid").asText().equals(uuid)) {
                ObjectNode workout = o.deepCopy();
                workout.remove("userUuid");
                found.add(workout);
            }
        }
        found.sort(Comparator.comparing((ObjectNode w) -> w.path("date").asText()).reversed());
        ArrayNode out = DataStore.JSON.createArrayNode();
        found.stream().limit(limit).forEach(out::add);
        return out;
    }

    /** {libraryCode, code, name}: the name in "language", else in English; 404 "notFound" for an unknown exercise. */
    private Object exercise(Request q) {
        q.user();
        String library = q.path("library"), code = q.path("code");
        for (JsonNode n : q.data.list("workoutExercises")) {
            if (!n.path("libraryCode").asText().equals(library) || !n.path("code").asText().equals(code)) continue;
            String language = q.param("language");
            JsonNode names = n.path("names");
            ObjectNode out = DataStore.JSON.createObjectNode().put("libraryCode", library).put("code", code);
            return out.put("name", names.path(language == null ? "en" : language).asText(names.path("en").asText()));
        }
        throw new ApiError(404, "notFound", "no exercise " + code + " in library " + library);
    }
}
