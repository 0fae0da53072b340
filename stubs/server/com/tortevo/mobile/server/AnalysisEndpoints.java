// A stand-in for the brand's server: the user's bio age, computed from "bioAges" (birth date and fitness offset).
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.node.ObjectNode;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;

final class AnalysisEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/analysis/bio-age", this::bioAge);
    }

    /**
     * {"isLoading", "data": {"totalDetails": {"totalBioAge": {"value"}}}}: the age in whole years (UTC today)
     * plus the fitness offset; no data while "calculating" or when the user has no measurements.
     */
    private Object bioAge(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        ObjectNode m = q.data.find("bioAges", "userUuid", uuid);
        boolean calculating = m != null && m.path("calculating").asBoolean();
        ObjectNode out = DataStore.JSON.createObjectNode().put("isLoading", calculating);
        if (m == null || calculating) return out;
        int age = Period.between(LocalDate.parse(m.path("birthDate").asText()), LocalDate.now(ZoneOffset.UTC)).getYears();
        out.putObject("data").putObject("totalDetails").putObject("totalBioAge").put("value", age + m.path("fitnessOffset").asInt());
        return out;
    }
}
