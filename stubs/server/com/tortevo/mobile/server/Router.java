// A stand-in for the brand's server: routes requests by method and path pattern ("/np/exerciser/{uuid}").
package com.tortevo.mobile.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Router {
    /** Answers a request with a value written as JSON (null: 204 without a body), or throws ApiError. */
    public interface Handler { Object handle(Request request); }

    private record Route(String method, String[] parts, Handler handler) {}

    private final List<Route> routes = new ArrayList<>();

    public Router add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
        return this;
    }

    Object dispatch(Request request) {
        String[] path = split(request.path);
        Route best = null;
        Map<String, String> bestParams = null;
        for (Route r : routes) {
            Map<String, String> params = match(r, request.method, path);
            if (params != null && (best == null || params.size() < bestParams.size())) {
                best = r;
                bestParams = params;
            }
        }
        if (best == null) throw new ApiError(404, "notFound", "no endpoint " + request.method + " " + request.path);
        request.pathParams.putAll(bestParams);
        return best.handler.handle(request);
    }

    private static Map<String, String> match(Route r, String method, String[] path) {
        if (!r.method.equals(method) || r.parts.length != path.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < path.length; i++) {
            String p = r.parts[i];
            if (p.startsWith("{") && p.endsWith("}")) params.put(p.substring(1, p.length() - 1), path[i]);
            else if (!p.equals(path[i])) return null;
        }
        return params;
    }

    private static String[] split(String path) {
        return path.replaceAll("^/+|/+$", "").split("/+");
    }
}
