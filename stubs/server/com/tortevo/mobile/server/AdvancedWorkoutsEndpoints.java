// A stand-in for the brand's server: the exercises of the workouts libraries ("workoutExercises"), the users' workouts ("workouts") and training plans ("trainingPlans").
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
