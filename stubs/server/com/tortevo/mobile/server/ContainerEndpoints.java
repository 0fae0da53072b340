// A stand-in for the brand's server: the container app's welcome texts per brand and language
// ("appScreenConfigs") and the brand lookup by a club's name or code ("brands").
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import java.util.Locale;

final class ContainerEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("GET", "/np/app-screen/config/{brandId}", this::config);
        r.add("GET", "/np/app-screen/brand", this::brand);
    }

    /** The brand's texts in the requested language (its first part, e.g. "de" of "de-DE"), else in English. */
    private Object config(Request q) {
        JsonNode brand = q.data.find("appScreenConfigs", "brandId", q.path("brandId"));
        if (brand == null) throw new ApiError(404, "notFound", "no welcome config for " + q.path("brandId"));
        String locale = q.param("locale");
        String language = locale == null ? "en" : locale.split("[-_]")[0].toLowerCase(Locale.ROOT);
        JsonNode texts = brand.path("texts").has(language) ? brand.path("texts").path(language) : brand.path("texts").path("en");
        if (texts.isMissingNode()) throw new ApiError(404, "notFound", "no welcome texts for " + language);
        return texts;
    }

    /** The brand of the club whose name or code equals the query, ignoring case. */
    private Object brand(Request q) {
        String query = q.param("nameOrCode");
        if (query == null || query.isBlank()) throw new ApiError(400, "missingField", "nameOrCode is required");
        for (JsonNode brand : q.data.list("brands")) {
            for (JsonNode club : brand.path("clubs")) {
                if (query.trim().equalsIgnoreCase(club.path("name").asText()) || query.trim().equalsIgnoreCase(club.path("code").asText())) {
                    return DataStore.JSON.createObjectNode().put("brandIdentifier", brand.path("brandIdentifier").asText())
                            .put("resourceType", brand.path("resourceType").asText());
                }
            }
        }
        throw new ApiError(404, "notFound", "no club " + query);
    }
}
