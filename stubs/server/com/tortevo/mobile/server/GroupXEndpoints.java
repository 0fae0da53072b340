// A stand-in for the brand's server: the clubs' GroupX classes, kept under "groupxClasses".
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class GroupXEndpoints implements TortevoServer.Area {
    @Override
    public void register(Router r) {
        r.add("GET", "/np/groupx/clubs/{clubId}/classes/{classId}", this::getClass);
    }

    /** The class of that club, for a signed-in user, with its instructor under brief. */
    private Object getClass(Request q) {
        q.user();
        for (JsonNode n : q.data.list("groupxClasses")) {
            if (n.path("clubId").asText().equals(q.path("clubId")) && n.path("id").asText().equals(q.path("classId"))) {
                ObjectNode out = DataStore.JSON.createObjectNode().put("id", n.path("id").asText()).put("title", n.path("title").asText());
                out.putObject("brief").putObject("instructor").put("fullName", n.path("instructor").asText());
                return out;
            }
        }
        throw new ApiError(404, "classNotFound", "no class " + q.path("classId") + " in club " + q.path("clubId"));
    }
}
