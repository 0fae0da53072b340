// A stand-in for the brand's server: users' guest passes ("guestPasses"), what is left of them, and their activation.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Duration;
import java.time.Instant;
import java.util.UUID;
import java.util.regex.Pattern;

final class GuestPassEndpoints implements TortevoServer.Area {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final int SIGN_UP_PASS_DAYS = 7;

    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/guestpass", q -> pass(q, false));
        r.add("POST", "/np/exerciser/{uuid}/guestpass/activate", q -> pass(q, true));
        r.add("POST", "/np/guestpass/signup", this::signUp);
    }

    /** The user's pass (null: none); activating starts it now, once. */
    private Object pass(Request q, boolean activate) {
        ObjectNode user = q.user(q.path("uuid"));
        ObjectNode pass = q.data.find("guestPasses", "userUuid", user.path("uuid").asText());
        if (pass == null) {
            if (activate) throw new ApiError(404, "noGuestPass", "no guest pass for this user");
            return null;
        }
        if (activate) {
            if (pass.hasNonNull("activatedAt")) throw new ApiError(409, "alreadyActivated", "the guest pass is already active");
            pass.put("activatedAt", Instant.now().toString());
        }
        return view(q.data, pass);
    }

    /** NONE until activated; then days count from the activation and visits from those used, EXPIRED when none are left. */
    private static ObjectNode view(DataStore data, ObjectNode pass) {
        String type = pass.path("passType").asText();
        int total = pass.path("total").asInt();
        int remain = total;
        String status = "NONE";
        if (pass.hasNonNull("activatedAt")) {
            int used = "DAYS".equals(type)
                    ? (int) Duration.between(Instant.parse(pass.path("activatedAt").asText()), Instant.now()).toDays()
                    : pass.path("visitsUsed").asInt();
            remain = Math.max(0, total - used);
            status = remain > 0 ? "ACTIVE" : "EXPIRED";
        }
        ObjectNode out = DataStore.JSON.createObjectNode().put("status", status).put("passType", type)
                .put("remain", remain).put("total", total);
        ObjectNode referrer = data.find("users", "uuid", pass.path("referrerUuid").asText());
        if (referrer != null) {
            out.putObject("referrerInfo").put("firstName", referrer.path("firstName").asText())
                    .put("lastName", referrer.path("lastName").asText()).put("avatar", referrer.path("avatar").asText(""));
        }
        return out;
    }

    /**
     * A visitor's sign-up: a guest account at the club (its password is "e-mailed", kept here as
     * "sentPassword") with a days pass, not yet activated, from the inviting member if any.
     */
    private Object signUp(Request q) {
        String firstName = required(q, "firstName"), lastName = required(q, "lastName");
        String email = required(q, "email"), club = required(q, "clubUuid");
        if (!EMAIL.matcher(email).matches()) throw new ApiError(400, "invalidEmail", "email is not an address: " + email);
        if (q.data.find("companies", "uuid", club) == null) throw new ApiError(400, "invalidHomeClub", "no club " + club);
        if (q.data.find("users", "username", email) != null) throw new ApiError(409, "alreadyRegistered", email + " already has an account");
        String uuid = UUID.randomUUID().toString();
        String password = UUID.randomUUID().toString().substring(0, 8);
        String phone = q.param("phone");
        q.data.list("users").addObject().put("uuid", uuid).put("username", email).put("password", password)
                .put("sentPassword", password).put("firstName", firstName).put("lastName", lastName)
                .put("phone", phone == null ? "" : phone).put("verified", false).put("profileComplete", false)
                .put("guestUser", true).put("homeClubUuid", club).put("measurementUnit", "METRIC").putObject("externalMappingMap");
        q.data.list("guestPasses").addObject().put("userUuid", uuid).put("passType", "DAYS").put("total", SIGN_UP_PASS_DAYS)
                .putNull("activatedAt").put("referrerUuid", q.param("referrerUuid") == null ? "" : q.param("referrerUuid"));
        return DataStore.JSON.createObjectNode().put("username", email);
    }

    private static String required(Request q, String name) {
        String value = q.param(name);
        if (value == null || value.isBlank()) throw new ApiError(400, "missingField", name + " is required");
        return value.trim();
    }
}
