// A stand-in for the brand's server: a club's contacts, from "companies" (name, address) and "clubContacts" (topics, hours).
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ContactsEndpoints implements TortevoServer.Area {

    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/clubs/{clubId}/contacts", this::contacts);
    }

    /** {uuid, name, address, topics: [{type, url}], workingHours: [...]}; 404 "notFound" for an unknown club. */
    private Object contacts(Request q) {
        q.user(q.path("uuid"));
        ObjectNode club = q.data.get("companies", q.path("clubId"));
        ObjectNode out = DataStore.JSON.createObjectNode().put("uuid", club.path("uuid").asText())
                .put("name", club.path("name").asText()).put("address", club.path("address").asText());
        ObjectNode contacts = q.data.find("clubContacts", "clubUuid", club.path("uuid").asText());
        JsonNode empty = DataStore.JSON.createArrayNode();
        out.set("topics", contacts == null ? empty : contacts.path("topics"));
        out.set("workingHours", contacts == null ? empty : contacts.path("workingHours"));
        return out;
    }
}
