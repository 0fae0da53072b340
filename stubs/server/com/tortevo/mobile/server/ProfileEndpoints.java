// A stand-in for the brand's server: the signed-in user's profile update.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.List;

final class ProfileEndpoints implements TortevoServer.Area {
    /** The profile fields an update may change. */
    static final List<String> FIELDS = List.of("firstName", "lastName", "email", "gender", "birthday", "aboutMe",
            "height", "weight", "measurementUnit", "homeClubUuid");

    @Override
    public void register(Router r) {
        r.add("PUT", "/np/exerciser/{uuid}/profile", this::update);
    }

    /**
     * Takes the sent profile's fields (only its e-mail preferences for preferenceType PREFERENCE_EMAIL). A password change
     * needs the old password and a different new one; a home club must exist. A username that was the e-mail follows it.
     */
    private Object update(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        ObjectNode profile = q.body;
        if ("PREFERENCE_EMAIL".equals(q.param("preferenceType"))) {
            user.set("emailPreference", profile.get("emailPreference"));
            return CoreEndpoints.profile(q.data, user);
        }
        if (q.data.find("companies", "uuid", profile.path("homeClubUuid").asText()) == null) {
            throw new ApiError(400, "badRequest", "no such home club");
        }
        String password = user.path("password").asText(), newPassword = q.param("newPassword");
        if (newPassword != null) {
            if (!password.equals(q.param("oldPassword"))) throw new ApiError(400, "badRequest", "wrong old password", "oldPassword", "invalid");
            if (newPassword.equals(password)) throw new ApiError(400, "badRequest", "same password", "newPassword", "newPasswordMatchesOldPassword");
            user.put("password", newPassword);
        }
        if (!profile.path("newPasscode").asText("").isEmpty()) user.put("password", profile.path("newPasscode").asText());
        if (user.path("username").asText().equals(user.path("email").asText()) && profile.hasNonNull("email")) {
            user.put("username", profile.path("email").asText());
        }
        for (String field : FIELDS) {
            if (profile.hasNonNull(field)) user.set(field, profile.get(field));
        }
        return CoreEndpoints.profile(q.data, user);
    }
}
