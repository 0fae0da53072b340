// A stand-in for the brand's server: trial pass requests, checked and kept in memory under "trialPassRequests".
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Instant;
import java.util.UUID;
import java.util.regex.Pattern;

final class TrialPassEndpoints implements TortevoServer.Area {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    @Override
    public void register(Router r) {
        r.add("POST", "/np/exerciser/{uuid}/trialpass", this::request);
    }

    /** Stores the request of the signed-in user; names and e-mail are required, the phone is optional. */
    private Object request(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        String firstName = required(q, "firstName"), lastName = required(q, "lastName");
        String email = required(q, "email"), club = required(q, "homeClubUuid");
        if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "invalidEmail", "email is not an address: " + email);
        if (q.data.find("companies", "uuid", club) == null) throw new ApiError(400, "invalidHomeClub", "no club " + club);
        String phone = q.param("phone");
        ObjectNode stored = q.data.list("trialPassRequests").addObject()
                .put("uuid", UUID.randomUUID().toString())
                .put("userUuid", user.path("uuid").asText())
                .put("firstName", firstName).put("lastName", lastName)
                .put("email", email).put("phone", phone == null ? "" : phone)
                .put("homeClubUuid", club)
                .put("createdAt", Instant.now().toString());
        return DataStore.JSON.createObjectNode().put("submitted", true).put("uuid", stored.path("uuid").asText());
    }

    private static String required(Request q, String name) {
        String value = q.param(name);
        if (value == null || value.isBlank()) throw new ApiError(400, "missingField", name + " is required");
        return value.trim();
    }
}
