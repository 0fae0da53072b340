// A stand-in for the brand's server: the signed-in user's account info ("myAccounts"), its editable fields, expenses ("myAccountExpenses"),
// session packages (the user's "myAccountSessions", the home club's "clubSessions") and their purchase, which, as billing cannot
// be had here, always answers unpaid.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class MyAccountEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("GET", "/np/my-account/v2.0/exercisers/{uuid}/info", this::info);
        r.add("PUT", "/np/my-account/v2.0/exercisers/{uuid}/info", this::updateInfo);
        r.add("GET", "/np/exerciser/{uuid}/my-account/expenses", this::expenses);
        r.add("GET", "/np/exerciser/{uuid}/my-account/my-sessions", this::mySessions);
        r.add("GET", "/np/exerciser/{uuid}/my-account/all-sessions", this::clubSessions);
        r.add("POST", "/np/exerciser/{uuid}/my-account/purchase", this::purchase);
    }

    /** The user's "myAccounts" record without its userUuid, or 404 "notFound". */
    private Object info(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        ObjectNode account = q.data.find("myAccounts", "userUuid", uuid);
        if (account == null) throw new ApiError(404, "notFound", "no account info for " + uuid);
        ObjectNode out = account.deepCopy();
        out.remove("userUuid");
        return out;
    }

    /**
     * Takes the account with each field as its bare value (as the app sends it) and stores the
     * changed values of the personal, bank and contact fields; changing a field that is not
     * editable is 400 "notEditable". Answers the stored account.
     */
    private Object updateInfo(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        ObjectNode account = q.data.find("myAccounts", "userUuid", uuid);
        if (account == null) throw new ApiError(404, "notFound", "no account info for " + uuid);
        ObjectNode updated = account.deepCopy();
        for (String section : List.of("personalInfo", "bankInfo", "contactInfo")) {
            if (!(q.body.get(section) instanceof ObjectNode sent) || !(updated.get(section) instanceof ObjectNode stored)) continue;
            sent.fieldNames().forEachRemaining(name -> {
                JsonNode value = sent.get(name);
                if (!(stored.get(name) instanceof ObjectNode field) || value.equals(field.get("value"))) return;
                if (!field.path("editable").asBoolean()) throw new ApiError(400, "notEditable", section + "." + name + " cannot be changed");
                field.set("value", value);
            });
        }
        account.setAll(updated);
        return info(q);
    }

    /** {"sessions": [...], "lastRetrievalTime": now (UTC, without zone)}: the user's own packages. */
    private Object mySessions(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        ObjectNode out = DataStore.JSON.createObjectNode();
        out.set("sessions", sessions(q.data, "myAccountSessions", "userUuid", uuid));
        return out.put("lastRetrievalTime", LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString());
    }

    /** {"sessions": [...]}: the packages the user's home club sells. */
    private Object clubSessions(Request q) {
        String club = q.user(q.path("uuid")).path("homeClubUuid").asText();
        ObjectNode out = DataStore.JSON.createObjectNode();
        out.set("sessions", sessions(q.data, "clubSessions", "clubUuid", club));
        return out;
    }

    private static ArrayNode sessions(DataStore data, String list, String owner, String value) {
        ArrayNode out = DataStore.JSON.createArrayNode();
        for (JsonNode n : data.list(list)) {
            if (!(n instanceof ObjectNode o) || !o.path(owner).asText().equals(value)) continue;
            ObjectNode session = o.deepCopy();
            session.remove(owner);
            out.add(session);
        }
        return out;
    }

    /**
     * A purchase of one of the home club's packages with one of the user's stored cards: 404 for an
     * unknown package or card; else 402 "unpaid", since no payment service stands behind this server.
     */
    private Object purchase(Request q) {
        ObjectNode user = q.user(q.path("uuid"));
        String sessionId = q.param("sessionId"), cardId = q.param("cardId");
        if (sessionId == null || cardId == null) throw new ApiError(400, "missingField", "sessionId and cardId are required");
        boolean sold = false;
        for (JsonNode n : sessions(q.data, "clubSessions", "clubUuid", user.path("homeClubUuid").asText())) {
            sold |= n.path("id").asText().equals(sessionId);
        }
        if (!sold) throw new ApiError(404, "notFound", "the club sells no package " + sessionId);
        ObjectNode account = q.data.find("myAccounts", "userUuid", user.path("uuid").asText());
        boolean stored = false;
        for (JsonNode card : account == null ? DataStore.JSON.createArrayNode() : account.path("billingInfo").path("storedPaymentMethods")) {
            stored |= card.path("cardId").asText().equals(cardId);
        }
        if (!stored) throw new ApiError(404, "notFound", "no stored card " + cardId);
        throw new ApiError(402, "unpaid", "The payment was not completed.");
    }

    /** {"expenses": [...]}: the user's orders dated from "from" to "to" (both ISO 8601, inclusive), newest first. */
    private Object expenses(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        Instant from = instant(q, "from"), to = instant(q, "to");
        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        List<ObjectNode> found = new ArrayList<>();
        for (JsonNode n : q.data.list("myAccountExpenses")) {
            if (!(n instanceof ObjectNode o) || !o.path("userUuid").asText().equals(uuid)) continue;
            YearMonth month = now.minusMonths(o.path("monthsAgo").asLong());
            Instant at = month.atDay(Math.min(o.path("day").asInt(1), month.lengthOfMonth()))
                    .atTime(LocalTime.parse(o.path("time").asText("00:00"))).toInstant(ZoneOffset.UTC);
            if (at.isBefore(from) || at.isAfter(to)) continue;
            ObjectNode expense = DataStore.JSON.createObjectNode();
            for (String f : List.of("id", "title", "tax", "price", "type", "location", "method")) expense.set(f, o.path(f));
            found.add(expense.put("dateTime", at.toString()));
        }
        found.sort(Comparator.comparing((ObjectNode e) -> e.path("dateTime").asText()).reversed());
        ObjectNode out = DataStore.JSON.createObjectNode();
        ArrayNode list = out.putArray("expenses");
        found.forEach(list::add);
        return out;
    }

    private static Instant instant(Request q, String name) {
        String value = q.param(name);
        if (value == null) throw new ApiError(400, "missingField", name + " is required");
        try {
            return OffsetDateTime.parse(value).toInstant();
        } catch (DateTimeParseException e) {
            throw new ApiError(400, "badRequest", name + " is not an ISO 8601 date-time: " + value);
        }
    }
}
