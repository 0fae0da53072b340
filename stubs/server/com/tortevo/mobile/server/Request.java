// A stand-in for the brand's server: one request (path, query and body params, session) and its session checks.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class Request {
    public final String method, path, sessionId;
    public final Map<String, String> pathParams = new HashMap<>(), query = new HashMap<>();
    public final ObjectNode body;
    public final DataStore data;

    Request(String method, String path, String rawQuery, String sessionId, byte[] body, DataStore data) {
        this.method = method;
        this.path = path;
        this.sessionId = sessionId;
        this.data = data;
        if (rawQuery != null) for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            query.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
        }
        this.body = parse(body);
    }

    static Request of(HttpExchange ex, DataStore data) throws IOException {
        return new Request(ex.getRequestMethod(), ex.getRequestURI().getPath(), ex.getRequestURI().getRawQuery(),
                ex.getRequestHeaders().getFirst("X-Session-Id"), ex.getRequestBody().readAllBytes(), data);
    }

    /** A path parameter, e.g. "uuid" of "/np/exerciser/{uuid}". */
    public String path(String name) { return pathParams.get(name); }

    /** A parameter from the query string, else from the JSON body; null when absent. */
    public String param(String name) {
        if (query.containsKey(name)) return query.get(name);
        JsonNode v = body.get(name);
        return v == null || v.isNull() ? null : v.isValueNode() ? v.asText() : v.toString();
    }

    /** The signed-in user's record, or 401 "unauthorized". */
    public ObjectNode user() {
        String uuid = sessionId == null ? null : data.sessionUser(sessionId);
        ObjectNode user = uuid == null ? null : data.find("users", "uuid", uuid);
        if (user == null) throw new ApiError(401, "unauthorized", "missing or unknown session");
        return user;
    }

    /** The signed-in user's record when it is the user named by uuid, else 401 or 403 "forbidden". */
    public ObjectNode user(String uuid) {
        ObjectNode user = user();
        if (!user.path("uuid").asText().equals(uuid)) throw new ApiError(403, "forbidden", "session is not user " + uuid);
        return user;
    }

    private static ObjectNode parse(byte[] bytes) {
        if (bytes.length == 0) return DataStore.JSON.createObjectNode();
        try {
            JsonNode node = DataStore.JSON.readTree(bytes);
            if (node instanceof ObjectNode o) return o;
        } catch (IOException ignored) {
        }
        throw new ApiError(400, "badRequest", "the body is not a JSON object");
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }
}
