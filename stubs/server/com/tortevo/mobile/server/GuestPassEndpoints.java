// A stand-in for the brand's server: users' guest passes ("guestPasses"), what is left of them, and their activation.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Duration;
import java.time.Instant;

final class GuestPassEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/guestpass", q -> pass(q, false));
        r.add("POST", "/np/exerciser/{uuid}/guestpass/activate", q -> pass(q, true));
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
}
