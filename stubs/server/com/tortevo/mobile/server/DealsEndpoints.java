// A stand-in for the brand's server: the clubs' deals ("deals") and the deals users saved and used ("dealClaims").
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.time.ZoneOffset;

final class DealsEndpoints implements TortevoServer.Area {
    private static final long DAY = 24L * 3600 * 1000;
    private static final String[] COPIED = {"title", "description", "restrictions", "image", "promoCode", "discount"};

    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/deals", this::list);
        r.add("POST", "/np/exerciser/{uuid}/deals/{id}/save", q -> save(q, false));
        r.add("POST", "/np/exerciser/{uuid}/deals/{id}/use", q -> save(q, true));
    }

    /** The home club's running deals, claimed where the user saved them; a limited deal once used is gone. */
    private Object list(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        ArrayNode list = DataStore.JSON.createArrayNode();
        for (JsonNode n : q.data.list("deals")) {
            if (!(n instanceof ObjectNode d) || !running(d, user)) continue;
            ObjectNode claim = claim(q, user, d.path("id").asLong());
            if (claim != null && claim.path("uses").asInt() > 0 && !d.path("unlimited").asBoolean()) continue;
            ObjectNode out = list.addObject().put("id", d.path("id").asLong());
            for (String f : COPIED) out.set(f, d.path(f));
            out.put("unlimited", d.path("unlimited").asBoolean()).put("claimed", claim != null)
                    .put("startDate", time(d, "startsInDays")).put("endDate", time(d, "endsInDays"));
        }
        return list;
    }

    /** Saves the deal for the user (409 "alreadySaved"), or uses a saved one (400 "dealNotSaved", 409 "alreadyUsed" when limited). */
    private Object save(Request q, boolean use) {
        ObjectNode user = q.user(q.path("uuid"));
        long id = Long.parseLong(q.path("id"));
        ObjectNode deal = q.data.find("deals", "id", String.valueOf(id));
        if (deal == null || !running(deal, user)) throw new ApiError(404, "dealNotFound", "no running deal " + id);
        ObjectNode claim = claim(q, user, id);
        if (!use) {
            if (claim != null) throw new ApiError(409, "alreadySaved", "deal " + id + " is already saved");
            q.data.list("dealClaims").addObject().put("userUuid", user.path("uuid").asText()).put("dealId", id).put("uses", 0);
            return null;
        }
        if (claim == null) throw new ApiError(400, "dealNotSaved", "deal " + id + " is not saved");
        if (claim.path("uses").asInt() > 0 && !deal.path("unlimited").asBoolean()) throw new ApiError(409, "alreadyUsed", "deal " + id + " was used");
        claim.put("uses", claim.path("uses").asInt() + 1);
        return null;
    }

    private static boolean running(ObjectNode d, ObjectNode user) {
        long now = System.currentTimeMillis();
        return d.path("clubUuid").asText().equals(user.path("homeClubUuid").asText()) && time(d, "startsInDays") <= now && time(d, "endsInDays") > now;
    }

    private static ObjectNode claim(Request q, ObjectNode user, long id) {
        for (JsonNode c : q.data.list("dealClaims")) {
            if (c.path("userUuid").asText().equals(user.path("uuid").asText()) && c.path("dealId").asLong() == id) return (ObjectNode) c;
        }
        return null;
    }

    private static long time(ObjectNode d, String field) {
        return LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() + d.path(field).asLong() * DAY;
    }
}
