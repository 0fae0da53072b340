// A stand-in for the brand's server: the rewards program of each club ("rewardPrograms") and the members'
// program accounts ("rewardAccounts": points balance, joined or not, orders).
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class RewardsEndpoints implements TortevoServer.Area {
    private static final String V1 = "/np/np-rewards/v1";

    @Override
    public void register(Router r) {
        r.add("GET", V1 + "/program/{club}/rewards", q -> page(program(q).path("rewards")));
        r.add("GET", V1 + "/program/{club}/earningRules", q -> program(q).path("earningRules"));
        r.add("GET", V1 + "/program/{club}/description", this::description);
        r.add("GET", V1 + "/programAccount/{uuid}", this::account);
        r.add("POST", V1 + "/programAccount/{uuid}/init", this::init);
        r.add("GET", V1 + "/programAccount/{uuid}/orders", this::orders);
        r.add("POST", V1 + "/programAccount/{uuid}/order", this::order);
        r.add("POST", V1 + "/programAccount/{uuid}/order/{order}/redeemVoucher", this::redeem);
        r.add("GET", V1 + "/programAccount/{uuid}/history", this::history);
    }

    /** The program of the club in the path, for a signed-in user of that club; else 404 "noProgram". */
    private static ObjectNode program(Request q) {
        String club = q.path("club");
        if (!q.user().path("homeClubUuid").asText().equals(club)) throw new ApiError(403, "forbidden", "not a member of club " + club);
        ObjectNode program = q.data.find("rewardPrograms", "clubUuid", club);
        if (program == null) throw new ApiError(404, "noProgram", "club " + club + " has no rewards program");
        return program;
    }

    private static ObjectNode page(JsonNode items) {
        ObjectNode out = DataStore.JSON.createObjectNode();
        out.set("items", items.isArray() ? items : DataStore.JSON.createArrayNode());
        return out;
    }

    private Object description(Request q) {
        ObjectNode program = program(q);
        return DataStore.JSON.createObjectNode().put("description", program.path("description").asText(null))
                .put("termsAndConditions", program.path("termsAndConditions").asText(null));
    }

    /** The user's account; 404 "notJoined" until the user has joined the program (init). */
    private static ObjectNode joinedAccount(Request q) {
        ObjectNode account = accountRecord(q);
        if (!account.path("joined").asBoolean()) throw new ApiError(404, "notJoined", "the user has not joined the program");
        return account;
    }

    private static ObjectNode accountRecord(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        ObjectNode account = q.data.find("rewardAccounts", "userUuid", uuid);
        if (account == null) throw new ApiError(404, "noProgram", "no rewards program for " + uuid);
        return account;
    }

    private Object account(Request q) {
        ObjectNode account = joinedAccount(q);
        return DataStore.JSON.createObjectNode().put("currentPointsBalance", account.path("currentPointsBalance").asInt());
    }

    /** Joins the program: the points kept at Perkville become the balance, once. */
    private Object init(Request q) {
        ObjectNode account = accountRecord(q);
        synchronized (account) {
            if (!account.path("joined").asBoolean()) {
                account.put("joined", true).put("currentPointsBalance",
                        account.path("currentPointsBalance").asInt() + account.path("perkvillePoints").asInt());
                account.put("perkvillePoints", 0);
            }
        }
        return DataStore.JSON.createObjectNode().put("currentPointsBalance", account.path("currentPointsBalance").asInt());
    }

    /** {"items": [...]}: the user's orders; filter "unused_vouchers" keeps the orders whose voucher is not redeemed. */
    private Object orders(Request q) {
        ObjectNode account = joinedAccount(q);
        String filter = q.param("filter");
        if (filter != null && !filter.equals("unused_vouchers")) throw new ApiError(400, "badRequest", "unknown filter " + filter);
        ArrayNode items = DataStore.JSON.createArrayNode();
        for (JsonNode order : account.path("orders")) {
            boolean redeemed = "redeemed".equals(order.path("fulfillment").path("voucher").path("status").asText());
            if (filter == null || (order.path("fulfillment").has("voucher") && !redeemed)) items.add(order);
        }
        return page(items);
    }

    /**
     * Claims a reward of the user's club program: 400 "missingField" (with "errors", each empty field the reward requires) when a field it requires is empty, 409 "claimLimitReached" once the user holds the reward's
     * "claimLimit" orders of it, 400 "notEnoughPoints" when the balance is below its price; else lowers the balance
     * and answers the new order, its voucher code made from the reward and order ids (a PHYSICAL reward is shipped: no voucher);
     * the claim is added to the history, with the shipping details for a PHYSICAL reward.
     */
    private Object order(Request q) {
        ObjectNode account = joinedAccount(q);
        ObjectNode program = q.data.find("rewardPrograms", "clubUuid", q.user().path("homeClubUuid").asText());
        String rewardId = q.param("rewardId");
        JsonNode reward = null;
        for (JsonNode item : program == null ? DataStore.JSON.createArrayNode() : program.path("rewards")) {
            if (item.path("id").asText().equals(rewardId)) reward = item;
        }
        if (reward == null) throw new ApiError(404, "notFound", "no reward " + rewardId);
        ObjectNode missing = DataStore.JSON.createObjectNode();
        for (JsonNode field : reward.path("requiredFields")) {
            String value = q.param(field.asText());
            if (value == null || value.trim().isEmpty()) missing.put(field.asText(), "required");
        }
        if (missing.size() > 0) throw new ApiError(400, "missingField", "the reward needs " + missing, missing);
        synchronized (account) {
            ArrayNode orders = account.withArray("orders");
            int claimed = 0;
            for (JsonNode order : orders) if (order.path("reward").path("id").asText().equals(rewardId)) claimed++;
            if (reward.has("claimLimit") && claimed >= reward.path("claimLimit").asInt()) {
                throw new ApiError(409, "claimLimitReached", "reward " + rewardId + " claimed " + claimed + " times");
            }
            int balance = account.path("currentPointsBalance").asInt();
            if (balance < reward.path("requiredPoints").asInt()) throw new ApiError(400, "notEnoughPoints", "balance " + balance);
            String id = "o-" + (orders.size() + 1);
            String code = (rewardId + "-" + id).toUpperCase();
            ObjectNode order = orders.addObject().put("id", id);
            order.set("reward", reward.deepCopy());
            String type = reward.path("type").asText();
            ObjectNode fulfillment = order.putObject("fulfillment").put("type", "DIGITAL".equals(type) ? "DIGITAL" : "PHYSICAL".equals(type) ? "SHIPPING" : "VOUCHER");
            if (!"PHYSICAL".equals(type)) fulfillment.putObject("voucher").put("code", code).put("status", "unused");
            if ("DIGITAL".equals(fulfillment.path("type").asText())) {
                fulfillment.putObject("content").putArray("codes").addObject().put("value", code);
            }
            account.put("currentPointsBalance", balance - reward.path("requiredPoints").asInt());
            ArrayNode history = account.withArray("history");
            ObjectNode entry = history.addObject().put("id", history.size()).put("daysAgo", 0).put("title", reward.path("name").asText())
                    .put("description", reward.path("description").asText(null)).put("points", -reward.path("requiredPoints").asInt())
                    .put("type", "CLAIM").put("status", "Claimed").put("fulfillmentInstructions", reward.path("fulfillmentInstructions").asText(null));
            entry.set("fulfillment", fulfillment.deepCopy());
            if ("PHYSICAL".equals(type)) entry.putObject("member").put("name", q.param("firstName") + " " + q.param("lastName"))
                    .put("email", q.param("email")).put("phone", q.param("phone")).put("address", String.join(", ",
                            java.util.stream.Stream.of("address1", "address2", "city", "state", "zip").map(q::param)
                                    .filter(v -> v != null && !v.isEmpty()).toArray(String[]::new)));
            return order;
        }
    }

    /** Marks the order's voucher redeemed: 400 "notRedeemable" without a voucher, 409 "alreadyRedeemed" the second time. */
    private Object redeem(Request q) {
        ObjectNode account = joinedAccount(q);
        ObjectNode order = null;
        for (JsonNode item : account.path("orders")) if (item.path("id").asText().equals(q.path("order"))) order = (ObjectNode) item;
        if (order == null) throw new ApiError(404, "notFound", "no order " + q.path("order"));
        JsonNode voucher = order.path("fulfillment").path("voucher");
        if (!voucher.isObject()) throw new ApiError(400, "notRedeemable", "order " + q.path("order") + " has no voucher");
        synchronized (account) {
            if ("redeemed".equals(voucher.path("status").asText())) throw new ApiError(409, "alreadyRedeemed", "already redeemed");
            ((ObjectNode) voucher).put("status", "redeemed");
        }
        return order;
    }

    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * The user's points history between startDateTime and endDateTime (ISO 8601, both inclusive), newest first; each
     * stored entry's "daysAgo" becomes its dateTime counted back from now. 400 "badRequest" when a bound is missing.
     */
    private Object history(Request q) {
        ObjectNode account = joinedAccount(q);
        String start = q.param("startDateTime"), end = q.param("endDateTime");
        if (start == null || end == null) throw new ApiError(400, "badRequest", "startDateTime and endDateTime are required");
        long from = java.time.Instant.parse(start).toEpochMilli(), to = java.time.Instant.parse(end).toEpochMilli();
        long now = System.currentTimeMillis();
        java.util.List<ObjectNode> found = new java.util.ArrayList<>();
        for (JsonNode entry : account.path("history")) {
            long at = now - entry.path("daysAgo").asLong() * DAY;
            if (at < from || at > to) continue;
            ObjectNode item = ((ObjectNode) entry).deepCopy();
            item.remove("daysAgo");
            item.put("dateTime", at);
            found.add(item);
        }
        found.sort((a, b) -> Long.compare(b.path("dateTime").asLong(), a.path("dateTime").asLong()));
        ArrayNode items = DataStore.JSON.createArrayNode();
        items.addAll(found);
        return items;
    }
}
