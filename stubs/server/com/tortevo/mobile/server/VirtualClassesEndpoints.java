// A stand-in for the brand's server: virtual classes ("virtualClassVideos", "virtualClassPrograms", their named groups
// "virtualClassGroups"), each user's subscription ("virtualClassSubscriptions") and list ("virtualClassFavorites"). No
// payment service stands behind it: activating a subscription answers 402 "unpaid".
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.util.Locale;

final class VirtualClassesEndpoints implements TortevoServer.Area {
    private static final String BASE = "/np/exerciser/{uuid}/virtual-classes";

    @Override
    public void register(Router r) {
        r.add("GET", BASE + "/content-groups", this::groups);
        r.add("GET", BASE + "/subscription", q -> subscription(q, q.user(q.path("uuid"))));
        r.add("POST", BASE + "/subscription", this::activate);
        r.add("POST", BASE + "/newsletter", q -> {
            q.user(q.path("uuid")).put("virtualClassesNewsletter", true);
            return null;
        });
        r.add("GET", BASE + "/programs", this::programs);
        r.add("GET", BASE + "/programs/{id}", this::programDetails);
        r.add("POST", BASE + "/programs/{id}/my-list", q -> myList(q, true));
        r.add("DELETE", BASE + "/programs/{id}/my-list", q -> myList(q, false));
        r.add("GET", BASE + "/videos/{id}", this::videoDetails);
        r.add("POST", BASE + "/videos/{id}/my-list", q -> myList(q, true));
        r.add("DELETE", BASE + "/videos/{id}/my-list", q -> myList(q, false));
        r.add("GET", BASE + "/search/programs", q -> search(q, "virtualClassPrograms"));
        r.add("GET", BASE + "/search/videos", q -> search(q, "virtualClassVideos"));
        r.add("GET", BASE + "/my-list/programs", q -> myListPage(q, "virtualClassPrograms"));
        r.add("GET", BASE + "/my-list/videos", q -> myListPage(q, "virtualClassVideos"));
    }

    /** A page of the programs or videos on the user's list ("virtualClassFavorites"), in the order they were added. */
    private Object myListPage(Request q, String list) {
        ObjectNode user = q.user(q.path("uuid"));
        boolean isProgram = list.equals("virtualClassPrograms");
        ArrayNode found = DataStore.JSON.createArrayNode();
        for (JsonNode f : q.data.list("virtualClassFavorites")) {
            if (!f.path("userUuid").asText().equals(user.path("uuid").asText())) continue;
            ObjectNode item = q.data.find(list, "id", f.path(isProgram ? "programId" : "videoId").asText());
            if (item != null) found.add(isProgram ? program(q, item) : item);
        }
        return page(q, found);
    }

    /** A page of all programs. */
    private Object programs(Request q) {
        q.user(q.path("uuid"));
        ArrayNode all = DataStore.JSON.createArrayNode();
        for (JsonNode p : q.data.list("virtualClassPrograms")) all.add(program(q, (ObjectNode) p));
        return page(q, all);
    }

    /** A page of the programs or videos whose name, description or instructor holds the query (any case); each of the
     *  comma-separated filters must be a video's equipment or instructor. 400 "badRequest" for a blank query. */
    private Object search(Request q, String list) {
        q.user(q.path("uuid"));
        String query = q.param("query") == null ? "" : q.param("query").trim().toLowerCase(Locale.ROOT);
        if (query.isEmpty()) throw new ApiError(400, "badRequest", "query is required");
        String filters = q.param("filters") == null ? "" : q.param("filters");
        ArrayNode found = DataStore.JSON.createArrayNode();
        for (JsonNode item : q.data.list(list)) {
            boolean hit = (item.path("name").asText() + "\n" + item.path("description").asText() + "\n" + item.path("instructor").asText())
                    .toLowerCase(Locale.ROOT).contains(query);
            for (String f : filters.split(",")) {
                hit &= f.isEmpty() || f.equals(item.path("equipment").asText()) || f.equals(item.path("instructor").asText());
            }
            if (hit) found.add(list.equals("virtualClassPrograms") ? program(q, (ObjectNode) item) : item);
        }
        return page(q, found);
    }

    /** page (from 0) and size (10 unless given) of all; 400 "badRequest" for a negative or non-numeric one. */
    private static ArrayNode page(Request q, ArrayNode all) {
        int page, size;
        try {
            page = q.param("page") == null ? 0 : Integer.parseInt(q.param("page"));
            size = q.param("size") == null ? 10 : Integer.parseInt(q.param("size"));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "badRequest", "page and size must be numbers");
        }
        if (page < 0 || size < 1) throw new ApiError(400, "badRequest", "page must be 0 or more and size 1 or more");
        ArrayNode out = DataStore.JSON.createArrayNode();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) out.add(all.get(i));
        return out;
    }

    /** The program, whether it is on the user's list, and its videos; 404 "programNotFound". */
    private Object programDetails(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        ObjectNode program = program(q, require(q, "virtualClassPrograms")).put("isFavorite", favorite(q, user, "programId") != null);
        ObjectNode out = DataStore.JSON.createObjectNode().set("programDetails", program);
        ArrayNode videos = out.putArray("videoBriefs");
        for (JsonNode v : q.data.list("virtualClassVideos")) if (v.path("programId").asText().equals(q.path("id"))) videos.add(v);
        return out;
    }

    /** The video, the videos after it in its program, and whether it is on the user's list; 404 "videoNotFound". */
    private Object videoDetails(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        ObjectNode video = require(q, "virtualClassVideos");
        ObjectNode out = DataStore.JSON.createObjectNode().put("isFavorite", favorite(q, user, "videoId") != null);
        out.set("video", video);
        ArrayNode next = out.putArray("nextClasses");
        boolean after = false;
        for (JsonNode v : q.data.list("virtualClassVideos")) {
            if (after && !video.path("programId").asText().isEmpty() && v.path("programId").equals(video.path("programId"))) next.add(v);
            after |= v == video;
        }
        return out;
    }

    /** Puts the program or video on the user's list ("virtualClassFavorites") or takes it off; either is idempotent. */
    private Object myList(Request q, boolean add) {
        ObjectNode user = q.user(q.path("uuid"));
        boolean isProgram = q.path.contains("/programs/");
        require(q, isProgram ? "virtualClassPrograms" : "virtualClassVideos");
        String field = isProgram ? "programId" : "videoId";
        ObjectNode favorite = favorite(q, user, field);
        if (add && favorite == null) {
            q.data.list("virtualClassFavorites").addObject().put("userUuid", user.path("uuid").asText()).put(field, q.path("id"));
        } else if (!add && favorite != null) {
            q.data.list("virtualClassFavorites").remove(indexOf(q.data.list("virtualClassFavorites"), favorite));
        }
        return null;
    }

    /** The program or video named by the path's id, or 404 "programNotFound" / "videoNotFound". */
    private static ObjectNode require(Request q, String list) {
        ObjectNode item = q.data.find(list, "id", q.path("id"));
        String kind = list.equals("virtualClassPrograms") ? "program" : "video";
        if (item == null) throw new ApiError(404, kind + "NotFound", "no " + kind + " " + q.path("id"));
        return item;
    }

    /** The user's favorite record whose field (programId or videoId) is the path's id. */
    private static ObjectNode favorite(Request q, ObjectNode user, String field) {
        for (JsonNode f : q.data.list("virtualClassFavorites")) {
            if (f.path("userUuid").asText().equals(user.path("uuid").asText()) && f.path(field).asText().equals(q.path("id"))) return (ObjectNode) f;
        }
        return null;
    }

    private static int indexOf(ArrayNode list, JsonNode node) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == node) return i;
        return -1;
    }

    /** Each group with its videos and programs, looked up by id in the order the group lists them. */
    private Object groups(Request q) {
        q.user(q.path("uuid"));
        ArrayNode out = DataStore.JSON.createArrayNode();
        for (JsonNode g : q.data.list("virtualClassGroups")) {
            ObjectNode group = out.addObject().put("name", g.path("name").asText());
            ArrayNode videos = group.putArray("videos"), programs = group.putArray("programs");
            for (JsonNode id : g.path("ids")) {
                ObjectNode video = q.data.find("virtualClassVideos", "id", id.asText());
                ObjectNode program = q.data.find("virtualClassPrograms", "id", id.asText());
                if (video != null) videos.add(video);
                if (program != null) programs.add(program(q, program));
            }
        }
        return out;
    }

    /** A program with the count of its videos. */
    static ObjectNode program(Request q, ObjectNode program) {
        int count = 0;
        for (JsonNode v : q.data.list("virtualClassVideos")) if (v.path("programId").asText().equals(program.path("id").asText())) count++;
        return program.deepCopy().put("videoCount", count);
    }

    /** The user's record; a user without one is neither eligible nor active. */
    private static ObjectNode subscription(Request q, ObjectNode user) {
        ObjectNode s = q.data.find("virtualClassSubscriptions", "userUuid", user.path("uuid").asText());
        return DataStore.JSON.createObjectNode().put("eligible", s != null && s.path("eligible").asBoolean())
                .put("active", s != null && s.path("active").asBoolean());
    }

    /** 403 "notEligible" for a user who may not subscribe; else 402 "unpaid". */
    private Object activate(Request q) {
        ObjectNode status = subscription(q, q.user(q.path("uuid")));
        if (!status.path("eligible").asBoolean()) throw new ApiError(403, "notEligible", "the user may not subscribe");
        throw new ApiError(402, "unpaid", "The payment was not completed.");
    }
}
