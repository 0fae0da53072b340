// A stand-in for the brand's server: the exercises of the workouts libraries ("workoutExercises").
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class AdvancedWorkoutsEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("GET", "/np/advanced-workouts/libraries/{library}/exercises/{code}", this::exercise);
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
