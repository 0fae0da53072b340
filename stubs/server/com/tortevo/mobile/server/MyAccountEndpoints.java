// A stand-in for the brand's server: the signed-in user's account info ("myAccounts"), its editable fields, and expenses ("myAccountExpenses").
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.Instant;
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
