// A stand-in for the brand's server: the signed-in user's privacy config, account deactivation and profile privacy.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.ArrayList;
import java.util.List;

final class PrivacyEndpoints implements TortevoServer.Area {
    /** The feature a config created by the first enable covers. */
    static final String DEFAULT_FEATURE = "privacyPolicy";

    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/privacy-config", q -> configs(q.data, q.user(q.path("uuid"))));
        r.add("POST", "/np/exerciser/{uuid}/privacy-config", this::change);
        r.add("POST", "/np/exerciser/{uuid}/deactivate", q -> {
            q.user(q.path("uuid")).put("deactivated", true);
            return null;
        });
        r.add("PUT", "/np/exerciser/{uuid}/profile-privacy", this::profilePrivacy);
    }

    /** A public profile keeps its nickname; a private one needs a nickname no other user has (case ignored). */
    private Object profilePrivacy(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        boolean isPublic = "true".equals(q.param("publicProfile"));
        String nickname = q.param("nickname") == null ? "" : q.param("nickname").trim();
        if (!isPublic) {
            if (nickname.isEmpty()) throw new ApiError(400, "badRequest", "a private profile needs a nickname");
            for (JsonNode other : q.data.list("users")) {
                if (other != user && other.path("nickname").asText().equalsIgnoreCase(nickname)) {
                    throw new ApiError(409, "nicknameDuplicate", "the nickname is taken");
                }
            }
            user.put("nickname", nickname);
        }
        user.put("publicProfile", isPublic);
        return CoreEndpoints.profile(q.data, user);
    }

    /** The "privacyConfigs" records whose userUuid is the user's, without that field. */
    static ArrayNode configs(DataStore data, ObjectNode user) {
        ArrayNode out = DataStore.JSON.createArrayNode();
        for (ObjectNode o : records(data, user)) {
            ObjectNode config = o.deepCopy();
            config.remove("userUuid");
            out.add(config);
        }
        return out;
    }

    /** enabled=1 turns the user's configs on (creating one when there is none), enabled=0 turns them off. */
    private Object change(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        String enabled = q.param("enabled");
        if (!"1".equals(enabled) && !"0".equals(enabled)) throw new ApiError(400, "badRequest", "enabled must be 1 or 0");
        List<ObjectNode> mine = records(q.data, user);
        if (mine.isEmpty() && "1".equals(enabled)) {
            mine.add(q.data.list("privacyConfigs").addObject()
                    .put("userUuid", user.path("uuid").asText()).put("feature", DEFAULT_FEATURE));
        }
        for (ObjectNode o : mine) o.put("enabled", "1".equals(enabled));
        return null;
    }

    private static List<ObjectNode> records(DataStore data, ObjectNode user) {
        String uuid = user.path("uuid").asText();
        List<ObjectNode> out = new ArrayList<>();
        for (JsonNode n : data.list("privacyConfigs")) {
            if (n instanceof ObjectNode o && o.path("userUuid").asText().equals(uuid)) out.add(o);
        }
        return out;
    }
}
