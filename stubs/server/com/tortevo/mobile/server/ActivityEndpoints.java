// A stand-in for the brand's server: the activity ranking of the user's home club, from "activityPoints".
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ActivityEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/activity/ranking", this::ranking);
    }

    /**
     * The club's members ranked by points, most first: the user's position (absent when the user has no
     * points), points and the member count, and the first three as the leader board.
     */
    private Object ranking(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        String club = user.path("homeClubUuid").asText(), uuid = user.path("uuid").asText();
        List<JsonNode> members = new ArrayList<>();
        for (JsonNode n : q.data.list("activityPoints")) if (n.path("clubUuid").asText().equals(club)) members.add(n);
        members.sort(Comparator.comparingInt((JsonNode n) -> n.path("points").asInt()).reversed());
        ObjectNode out = DataStore.JSON.createObjectNode().put("points", 0).put("membersCount", members.size());
        ArrayNode board = out.putArray("leaderBoard");
        for (int i = 0; i < members.size(); i++) {
            JsonNode m = members.get(i);
            if (m.path("userUuid").asText().equals(uuid)) out.put("position", i + 1).put("points", m.path("points").asInt());
            if (i < 3) board.addObject().put("position", i + 1).put("name", m.path("name").asText()).put("points", m.path("points").asInt());
        }
        return out;
    }
}
