// A stand-in for the brand's server: its data, parsed from data.json and kept (mutable) in memory, and its sessions.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class DataStore {
    public static final ObjectMapper JSON = new ObjectMapper();
    static final String DEFAULT_FILE = "stubs/server/data.json";

    public final ObjectNode root;
    private final Map<String, String> sessions = new ConcurrentHashMap<>();

    public DataStore(ObjectNode root) { this.root = root; }

    public static DataStore load(Path file) throws IOException {
        return new DataStore((ObjectNode) JSON.readTree(file.toFile()));
    }

    /** stubs/server/data.json under the working directory or the nearest parent that has it. */
    public static Path defaultFile() {
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isRegularFile(dir.resolve(DEFAULT_FILE))) return dir.resolve(DEFAULT_FILE);
        }
        return Path.of(DEFAULT_FILE);
    }

    /** The named top-level list ("users", "companies", ...), created empty when absent. */
    public ArrayNode list(String name) {
        JsonNode n = root.get(name);
        return n instanceof ArrayNode a ? a : root.putArray(name);
    }

    /** The first record of the list whose field has the value, or null. */
    public ObjectNode find(String list, String field, String value) {
        for (JsonNode n : list(list)) if (n.path(field).asText().equals(value) && n instanceof ObjectNode o) return o;
        return null;
    }

    /** The record of the list with that uuid, or 404 "notFound". */
    public ObjectNode get(String list, String uuid) {
        ObjectNode o = find(list, "uuid", uuid);
        if (o == null) throw new ApiError(404, "notFound", "no " + list + " record " + uuid);
        return o;
    }

    public String openSession(String userUuid) {
        String id = UUID.randomUUID().toString();
        sessions.put(id, userUuid);
        return id;
    }

    public String sessionUser(String sessionId) { return sessions.get(sessionId); }
}
