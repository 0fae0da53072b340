// A stand-in for the brand's server: a magic-link account's first password, set with the link's code.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.node.ObjectNode;

final class MagicLinkEndpoints implements TortevoServer.Area {
    @Override
    public void register(Router r) {
        r.add("POST", "/np/exerciser/magic-link/password", this::setPassword);
    }

    /** Sets the password when the code matches the one sent to the user; the code is then spent. */
    private Object setPassword(Request q) {
        String username = q.param("username"), password = q.param("password"), code = q.param("verificationCode");
        ObjectNode user = username == null ? null : q.data.find("users", "username", username);
        if (user == null || code == null || !code.equals(user.path("verificationCode").asText(null))) {
            throw new ApiError(400, "invalidVerificationCode", "the link is not valid for " + username);
        }
        if (password == null || password.isEmpty()) throw new ApiError(400, "missingField", "password is required");
        user.remove("verificationCode");
        user.put("password", password);
        return DataStore.JSON.createObjectNode().put("passwordSet", true);
    }
}
