// A stand-in for the brand's server: the club's challenges ("challenges") and who takes part ("challengeParticipants").
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ChallengesEndpoints implements TortevoServer.Area {
    private static final long DAY = 24L * 3600 * 1000;
    private static final List<String> COPIED = List.of("name", "description", "unit", "goal", "activityType", "dailyMaxCredit",
            "widgetImageUrl", "rulesDescriptionHtmlStripped", "allowedWorkoutCategoriesScope", "externalDevices", "dynamicFields");

    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/challenges", this::list);
        r.add("POST", "/np/exerciser/{uuid}/challenges/{id}/participation", this::join);
        r.add("DELETE", "/np/exerciser/{uuid}/challenges/{id}/participation", this::leave);
        r.add("GET", "/np/exerciser/{uuid}/challenges/{id}/participants", this::ranking);
        r.add("GET", "/np/exerciser/{uuid}/social/activities", this::activities);
    }

    /** The home club's challenges, by start: joined=true those the user takes part in, else those not joined and not ended. */
    private Object list(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        boolean joined = Boolean.parseBoolean(q.param("joined"));
        long now = System.currentTimeMillis();
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode n : q.data.list("challenges")) {
            if (!(n instanceof ObjectNode c) || !c.path("clubUuid").asText().equals(user.path("homeClubUuid").asText())) continue;
            ObjectNode out = render(q, c, user);
            boolean isJoined = out.path("isJoined").asBoolean();
            if (joined ? isJoined : !isJoined && out.path("endTime").asLong() > now) found.add(out);
        }
        found.sort(Comparator.comparingLong(o -> o.path("startTime").asLong()));
        ArrayNode list = DataStore.JSON.createArrayNode();
        found.forEach(list::add);
        return list;
    }

    /** Takes part from now on, days counted in "timezone"; 409 "alreadyJoined", 400 "challengeEnded". */
    private Object join(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        ObjectNode challenge = challenge(q, user);
        String zone = q.param("timezone");
        if (zone == null || zone.isBlank()) throw new ApiError(400, "missingField", "timezone is required");
        try {
            ZoneId.of(zone);
        } catch (RuntimeException e) {
            throw new ApiError(400, "badRequest", "unknown timezone " + zone);
        }
        if (participant(q, challenge, user) != null) throw new ApiError(409, "alreadyJoined", "already in challenge " + challenge.path("id"));
        if (time(challenge, "endsInDays") <= System.currentTimeMillis()) throw new ApiError(400, "challengeEnded", "challenge has ended");
        q.data.list("challengeParticipants").addObject().put("challengeId", challenge.path("id").asLong())
                .put("userUuid", user.path("uuid").asText()).put("value", 0.0).put("timezone", zone).put("joinedAt", System.currentTimeMillis());
        return render(q, challenge, user);
    }

    /** Stops taking part; 404 "notJoined" when the user was not in it. */
    private Object leave(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        ObjectNode challenge = challenge(q, user);
        ObjectNode p = participant(q, challenge, user);
        if (p == null) throw new ApiError(404, "notJoined", "not in challenge " + challenge.path("id"));
        ArrayNode all = q.data.list("challengeParticipants");
        for (int i = 0; i < all.size(); i++) if (all.get(i) == p) { all.remove(i); break; }
        return render(q, challenge, user);
    }

    /** "pageSize" participants (by value, best first) from rank "startRank" on; ranks are 1, 2, ... and ties share a grouped rank. */
    private Object ranking(Request q) {
        ObjectNode challenge = challenge(q, q.user(q.path("uuid")));
        int startRank = Integer.parseInt(q.param("startRank")), pageSize = Integer.parseInt(q.param("pageSize"));
        if (startRank < 1 || pageSize < 1) throw new ApiError(400, "badRequest", "startRank and pageSize must be at least 1");
        List<ObjectNode> ranked = participants(q, challenge);
        ArrayNode page = DataStore.JSON.createArrayNode();
        for (int i = startRank - 1; i < ranked.size() && page.size() < pageSize; i++) {
            ObjectNode p = ranked.get(i);
            double value = p.path("value").asDouble();
            ObjectNode u = q.data.find("users", "uuid", p.path("userUuid").asText());
            String name = u == null ? "" : (u.path("firstName").asText() + " " + u.path("lastName").asText()).trim();
            page.addObject().put("challengeId", challenge.path("id").asLong()).put("id", p.path("userUuid").asText()).put("name", name)
                    .put("nickname", u == null ? null : u.path("nickname").textValue())
                    .put("publicProfile", u == null || u.path("publicProfile").asBoolean(true))
                    .put("profilePicture", u == null ? null : u.path("profilePicture").textValue())
                    .put("groupedRank", ranked.stream().mapToDouble(o -> o.path("value").asDouble()).filter(v -> v > value).distinct().count() + 1)
                    .put("rank", i + 1).put("value", value);
        }
        return page;
    }

    /** The user's workouts ("workouts") and challenge joins, newest first: "pageSize" of them of "types" from before "endTime" (ms). */
    private Object activities(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        String uuid = user.path("uuid").asText();
        long endTime = Long.parseLong(q.param("endTime"));
        List<String> types = List.of(q.param("types").split(","));
        List<ObjectNode> events = new ArrayList<>();
        for (JsonNode w : q.data.list("workouts")) {
            if (!w.path("userUuid").asText().equals(uuid)) continue;
            ObjectNode e = event("workout-" + w.path("date").asText(), java.time.Instant.parse(w.path("date").asText()).toEpochMilli(), w.path("name").asText(), "WORKOUT");
            e.putObject("workout").put("duration", w.path("durationMinutes").asInt()).put("distance", w.path("distance").asDouble())
                    .put("distanceUnit", "km").put("calories", w.path("calories").asDouble());
            events.add(e);
        }
        for (JsonNode p : q.data.list("challengeParticipants")) {
            if (!p.path("userUuid").asText().equals(uuid) || !p.has("joinedAt")) continue;
            ObjectNode c = q.data.find("challenges", "id", p.path("challengeId").asText());
            ObjectNode e = event("joined-" + p.path("challengeId").asText(), p.path("joinedAt").asLong(), c.path("name").asText(), "CHALLENGE_JOINED");
            e.putObject("challenge").put("id", c.path("id").asLong()).put("name", c.path("name").asText());
            events.add(e);
        }
        events.removeIf(e -> !types.contains(e.path("type").asText()) || e.path("timestamp").asLong() * 1000 >= endTime);
        events.sort(Comparator.comparingLong((ObjectNode e) -> e.path("timestamp").asLong()).reversed());
        ArrayNode page = DataStore.JSON.createArrayNode();
        events.stream().limit(Long.parseLong(q.param("pageSize"))).forEach(page::add);
        return page;
    }

    private static ObjectNode event(String id, long millis, String title, String type) {
        return DataStore.JSON.createObjectNode().put("id", id).put("timestamp", millis / 1000).put("title", title).put("type", type);
    }

    private static ObjectNode challenge(Request q, ObjectNode user) {
        for (JsonNode n : q.data.list("challenges")) {
            if (n instanceof ObjectNode c && c.path("id").asText().equals(q.path("id"))
                    && c.path("clubUuid").asText().equals(user.path("homeClubUuid").asText())) return c;
        }
        throw new ApiError(404, "notFound", "no challenge " + q.path("id"));
    }

    private static List<ObjectNode> participants(Request q, ObjectNode challenge) {
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode n : q.data.list("challengeParticipants")) {
            if (n instanceof ObjectNode p && p.path("challengeId").asLong() == challenge.path("id").asLong()) found.add(p);
        }
        found.sort(Comparator.comparingDouble((ObjectNode p) -> p.path("value").asDouble()).reversed());
        return found;
    }

    private static ObjectNode participant(Request q, ObjectNode challenge, ObjectNode user) {
        for (ObjectNode p : participants(q, challenge)) if (p.path("userUuid").asText().equals(user.path("uuid").asText())) return p;
        return null;
    }

    /** Start and end are whole days from today (UTC midnight), so the seed data stays current. */
    private static long time(ObjectNode c, String field) {
        return LocalDate.now(ZoneOffset.UTC).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() + c.path(field).asLong() * DAY;
    }

    /** The challenge as the user sees it: times, participants, and the user's own progress and rank. */
    private static ObjectNode render(Request q, ObjectNode c, ObjectNode user) {
        ObjectNode out = DataStore.JSON.createObjectNode().put("id", c.path("id").asLong());
        for (String f : COPIED) if (c.has(f)) out.set(f, c.get(f));
        out.put("startTime", time(c, "startsInDays")).put("endTime", time(c, "endsInDays"));
        List<ObjectNode> ranked = participants(q, c);
        out.put("totalParticipants", ranked.size());
        long groups = ranked.stream().mapToDouble(p -> p.path("value").asDouble()).distinct().count();
        out.put("totalGroupedRanks", groups);
        ObjectNode me = participant(q, c, user);
        out.put("isJoined", me != null).put("userProgress", me == null ? 0.0 : me.path("value").asDouble());
        if (me != null) {
            double value = me.path("value").asDouble();
            long better = ranked.stream().filter(p -> p.path("value").asDouble() > value).count();
            long betterGroups = ranked.stream().mapToDouble(p -> p.path("value").asDouble()).filter(v -> v > value).distinct().count();
            out.putObject("myStats").put("rank", better + 1).put("groupedRank", betterGroups + 1).put("value", value);
        }
        return out;
    }
}
