// A stand-in for the brand's server: GroupX classes ("clubClasses", start times relative to now), the users'
// bookings ("classBookings") and the clubs' published schedules ("classSchedules").
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

final class ClassesEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("GET", "/np/groupx/exercisers/{uuid}/classes/upcoming", q -> {
            String club = q.user(q.path("uuid")).path("homeClubUuid").asText();
            return classes(q.data, c -> c.path("clubUuid").asText().equals(club));
        });
        r.add("GET", "/np/groupx/exercisers/{uuid}/classes/booked", q -> {
            String uuid = q.user(q.path("uuid")).path("uuid").asText();
            return classes(q.data, c -> isBooked(q.data, uuid, c.path("id").asText()));
        });
        r.add("GET", "/np/groupx/clubs/{uuid}/schedule", this::schedule);
        r.add("GET", "/np/groupx/clubs/{uuid}/classes", q -> {
            String club = q.path("uuid");
            if (q.data.find("companies", "uuid", club) == null) throw new ApiError(404, "notFound", "no club " + club);
            long from = Long.parseLong(q.param("from")), to = Long.parseLong(q.param("to"));
            String uuid = q.user().path("uuid").asText();
            ArrayNode out = DataStore.JSON.createArrayNode();
            for (JsonNode c : classes(q.data, k -> k.path("clubUuid").asText().equals(club))) {
                long start = c.path("groupXClass").path("brief").path("startDateTime").asLong();
                if (start < from || start > to) continue;
                JsonNode booking = booking(q.data, uuid, c.path("groupXClass").path("brief").path("id").asText());
                if (booking != null) ((ObjectNode) c.path("groupXClass")).put("userStatus", booking.path("status").asText("booked"));
                out.add(c);
            }
            return out;
        });
    }

    /** The club's published schedule; a club that publishes none has the app's class list ("CANONICAL"). */
    private Object schedule(Request q) {
        q.user();
        String club = q.path("uuid");
        if (q.data.find("companies", "uuid", club) == null) throw new ApiError(404, "notFound", "no club " + club);
        ObjectNode schedule = q.data.find("classSchedules", "clubUuid", club);
        return schedule != null ? schedule : DataStore.JSON.createObjectNode().put("clubUuid", club).put("source", "CANONICAL");
    }

    /** The classes that match and have not started yet, soonest first, each with its club. */
    private static ArrayNode classes(DataStore data, Predicate<JsonNode> matches) {
        Instant now = Instant.now();
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode c : data.list("clubClasses")) {
            Instant start = now.plus(Duration.ofMinutes(c.path("startsInMinutes").asLong()));
            if (!start.isAfter(now) || !matches.test(c)) continue;
            found.add(canonicalClass(data, c, start));
        }
        found.sort(Comparator.comparingLong(o -> o.path("groupXClass").path("brief").path("startDateTime").asLong()));
        ArrayNode out = DataStore.JSON.createArrayNode();
        found.forEach(out::add);
        return out;
    }

    private static ObjectNode canonicalClass(DataStore data, JsonNode c, Instant start) {
        ObjectNode out = DataStore.JSON.createObjectNode();
        ObjectNode groupXClass = out.putObject("groupXClass");
        ObjectNode brief = groupXClass.putObject("brief");
        int capacity = c.path("maxCapacity").asInt(), booked = c.path("totalBooked").asInt();
        brief.put("id", c.path("id").asText()).put("name", c.path("name").asText())
                .put("startDateTime", start.toEpochMilli())
                .put("endDateTime", start.plus(Duration.ofMinutes(c.path("durationMinutes").asLong())).toEpochMilli())
                .put("maxCapacity", capacity).put("totalBooked", booked).put("spotsLeft", Math.max(0, capacity - booked))
                .put("childCare", c.path("childCare").asBoolean()).put("liveStreamClass", c.path("liveStreamClass").asBoolean());
        brief.putObject("instructor").put("fullName", c.path("instructor").asText());
        groupXClass.putObject("details").put("description", c.path("description").asText());
        ObjectNode club = data.find("companies", "uuid", c.path("clubUuid").asText());
        ObjectNode company = out.putObject("company").put("uuid", c.path("clubUuid").asText())
                .put("name", club == null ? "" : club.path("name").asText());
        company.putObject("address").put("timezone", club == null ? "" : club.path("timeZone").asText());
        return out;
    }

    private static boolean isBooked(DataStore data, String userUuid, String classId) {
        return booking(data, userUuid, classId) != null;
    }

    /** The user's booking of the class ("status": "booked", the default, or "waitlisted"); null when none. */
    private static JsonNode booking(DataStore data, String userUuid, String classId) {
        for (JsonNode b : data.list("classBookings")) {
            if (b.path("userUuid").asText().equals(userUuid) && b.path("classId").asText().equals(classId)) return b;
        }
        return null;
    }
}
