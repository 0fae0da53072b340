// A stand-in for the brand's server: club visit ratings, checked and kept in memory under "clubVisitFeedback";
// a club's partner pages (Yelp) from its record's "externalDetails"; the list of clubs.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Instant;

final class RateClubEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("POST", "/np/exerciser/{uuid}/club-visit-feedback", this::feedback);
        r.add("GET", "/np/companies/{uuid}/external-details/{partner}", this::externalDetails);
        r.add("GET", "/np/companies", q -> q.data.list("companies"));
    }

    /** Keeps the signed-in user's rating; it needs a rate of 1 to 5 and a known club. */
    private Object feedback(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        int rate = q.body.path("rate").asInt(0);
        if (rate < 1 || rate > 5) throw new ApiError(400, "missingRating", "rate must be 1 to 5");
        String club = q.param("clubUuid");
        if (q.data.find("companies", "uuid", club) == null) throw new ApiError(400, "invalidClub", "no club " + club);
        ObjectNode stored = q.data.list("clubVisitFeedback").addObject().put("userUuid", user.path("uuid").asText())
                .put("createdAt", Instant.now().toString());
        stored.setAll(q.body);
        return stored;
    }

    private Object externalDetails(Request q) {
        JsonNode details = q.data.get("companies", q.path("uuid")).path("externalDetails").get(q.path("partner"));
        if (details == null) throw new ApiError(404, "notFound", "no " + q.path("partner") + " page for club " + q.path("uuid"));
        return details;
    }
}
