// A stand-in for the brand's server: the features of the signed-in user's home club.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class FeaturesEndpoints implements TortevoServer.Area {
    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/features", q -> features(q.data, q.user(q.path("uuid"))));
    }

    /** The "features" records whose clubUuid is the user's home club, without that field. */
    static ArrayNode features(DataStore data, ObjectNode user) {
        String club = user.path("homeClubUuid").asText();
        ArrayNode out = DataStore.JSON.createArrayNode();
        for (JsonNode n : data.list("features")) {
            if (n instanceof ObjectNode o && o.path("clubUuid").asText().equals(club)) {
                ObjectNode feature = o.deepCopy();
                feature.remove("clubUuid");
                out.add(feature);
            }
        }
        return out;
    }
}
