// A stand-in for the brand's server: the fitness apps a user can link ("connectedApps"), their links ("appLinkings"),
// the services linked the old way ("oldLinkings") and the web pages that link and unlink an app.
package com.tortevo.mobile.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

final class ConnectedAppsEndpoints implements TortevoServer.Area {
    private static final String PAGE = "/connected-apps/%s/%s/";

    @Override
    public void register(Router r) {
        r.add("GET", "/np/exerciser/{uuid}/connected-apps", this::apps);
        r.add("GET", "/np/exerciser/{uuid}/account-linkings", this::oldLinkings);
        r.add("POST", "/np/exerciser/{uuid}/connected-apps/{name}/migration", this::migrated);
        // The pages the app opens in the browser: no session there, the user is the path's.
        r.add("GET", "/connected-apps/{uuid}/{name}/link", q -> page(q, true));
        r.add("GET", "/connected-apps/{uuid}/{name}/unlink", q -> page(q, false));
    }

    /** Each app with the user's linking status and the pages that change it. */
    private Object apps(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        ArrayNode out = DataStore.JSON.createArrayNode();
        for (JsonNode app : q.data.list("connectedApps")) {
            ObjectNode o = ((ObjectNode) app).deepCopy();
            String name = app.path("name").asText();
            ObjectNode link = linking(q.data, uuid, name);
            if (link != null) o.set("lastSyncTime", link.get("lastSyncTime"));
            ObjectNode linking = o.putObject("linking");
            linking.putObject("status").put("type", link != null ? "LINKED" : "UNLINKED");
            linking.putObject("method").putObject("url").put("linkUrl", String.format(PAGE, uuid, name) + "link")
                    .put("unlinkUrl", String.format(PAGE, uuid, name) + "unlink");
            out.add(o);
        }
        return out;
    }

    private Object oldLinkings(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        ArrayNode out = DataStore.JSON.createArrayNode();
        for (JsonNode o : q.data.list("oldLinkings")) {
            if (o.path("userUuid").asText().equals(uuid)) out.addObject().put("serviceName", o.path("serviceName").asText()).put("status", o.path("status").asText());
        }
        return out;
    }

    /** The old linking of the service is dropped once the app is linked again; 404 "notFound" when there is none. */
    private Object migrated(Request q) {
        String uuid = q.user(q.path("uuid")).path("uuid").asText();
        ArrayNode all = q.data.list("oldLinkings");
        for (int i = 0; i < all.size(); i++) {
            if (all.get(i).path("userUuid").asText().equals(uuid) && all.get(i).path("serviceName").asText().equals(q.path("name"))) {
                all.remove(i);
                return null;
            }
        }
        throw new ApiError(404, "notFound", "no old linking of " + q.path("name"));
    }

    private Object page(Request q, boolean link) {
        String uuid = q.path("uuid"), name = q.path("name");
        if (q.data.find("users", "uuid", uuid) == null) throw new ApiError(404, "notFound", "no user " + uuid);
        if (q.data.find("connectedApps", "name", name) == null) throw new ApiError(404, "notFound", "no app " + name);
        ObjectNode existing = linking(q.data, uuid, name);
        if (link && existing == null) q.data.list("appLinkings").addObject().put("userUuid", uuid).put("name", name).putNull("lastSyncTime");
        if (!link && existing != null) q.data.list("appLinkings").remove(indexOf(q.data.list("appLinkings"), existing));
        ObjectNode out = DataStore.JSON.createObjectNode();
        out.put("name", name).put("linked", link);
        return out;
    }

    private static ObjectNode linking(DataStore data, String uuid, String name) {
        for (JsonNode o : data.list("appLinkings")) {
            if (o.path("userUuid").asText().equals(uuid) && o.path("name").asText().equals(name)) return (ObjectNode) o;
        }
        return null;
    }

    private static int indexOf(ArrayNode list, JsonNode node) {
        for (int i = 0; i < list.size(); i++) if (list.get(i) == node) return i;
        return -1;
    }
}
