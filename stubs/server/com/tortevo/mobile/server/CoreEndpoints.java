// A stand-in for the brand's server: the core endpoints (sign-in, the user's profile, clubs).
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Instant;
import java.time.ZoneId;

final class CoreEndpoints implements TortevoServer.Area {
    @Override
    public void register(Router r) {
        r.add("POST", "/np/exerciser/login", this::login);
        r.add("GET", "/np/exerciser/{uuid}", q -> profile(q.data, q.user(q.path("uuid"))));
        r.add("GET", "/np/companies/{uuid}", q -> q.data.get("companies", q.path("uuid")));
    }

    private Object login(Request q) {
        String username = q.param("username"), password = q.param("password");
        ObjectNode user = username == null ? null : q.data.find("users", "username", username);
        if (user == null || password == null || !user.has("password") || !password.equals(user.path("password").asText())) {
            throw new ApiError(401, "invalidCredentials", "wrong username or password");
        }
        String club = q.param("homeClubUuid");
        if (club != null && !user.has("homeClubUuid") && q.data.find("companies", "uuid", club) != null) user.put("homeClubUuid", club);
        return profile(q.data, user).put("sessionId", q.data.openSession(user.path("uuid").asText()));
    }

    /** The user's record less its password, with the home club's name, chain and time zone. */
    static ObjectNode profile(DataStore data, ObjectNode user) {
        ObjectNode out = user.deepCopy();
        out.remove("password");
        ObjectNode club = data.find("companies", "uuid", user.path("homeClubUuid").asText());
        String zone = club == null ? "" : club.path("timeZone").asText();
        out.put("homeClubName", club == null ? "" : club.path("name").asText());
        out.put("chainUuid", club == null ? "" : club.path("chainUuid").asText());
        out.put("clubChainName", club == null ? "" : club.path("chainName").asText());
        out.put("timeZone", zone);
        out.put("timeZoneOffset", zone.isEmpty() ? "" : ZoneId.of(zone).getRules().getOffset(Instant.now()).getId());
        return out;
    }
}
