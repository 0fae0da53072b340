// A stand-in for the brand's server: the clubs where a reward or an earning rule of a club's rewards program is
// available, computed from "rewardPrograms" and "companies": a chain-level one at every club of the program club's
// chain, any other at the program's club only.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

final class LocationsEndpoints implements TortevoServer.Area {
    private static final String V1 = "/np/np-rewards/v1/program";

    @Override
    public void register(Router r) {
        r.add("GET", V1 + "/rewards/{id}/locations", q -> locations(q, "rewards"));
        r.add("GET", V1 + "/earningRules/{id}/locations", q -> locations(q, "earningRules"));
    }

    /** The uuids of the clubs; 404 "notFound" for an unknown id. */
    private static ArrayNode locations(Request q, String kind) {
        q.user();
        for (JsonNode program : q.data.list("rewardPrograms")) {
            for (JsonNode item : program.path(kind)) {
                if (!item.path("id").asText().equals(q.path("id"))) continue;
                String club = program.path("clubUuid").asText();
                String chain = q.data.get("companies", club).path("chainUuid").asText();
                ArrayNode out = DataStore.JSON.createArrayNode();
                for (JsonNode company : q.data.list("companies")) {
                    String uuid = company.path("uuid").asText();
                    if (uuid.equals(club) || (item.path("isChainLevel").asBoolean() && company.path("chainUuid").asText().equals(chain))) out.add(uuid);
                }
                return out;
            }
        }
        throw new ApiError(404, "notFound", "no " + kind + " " + q.path("id"));
    }
}
