// A stand-in for the brand's server: HTTP on localhost, data from stubs/server/data.json kept in memory.
package com.tortevo.mobile.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TortevoServer {
    /** An area of the server: registers the routes its clients call. */
    public interface Area { void register(Router router); }

    /** Every area; a new area adds its class here. */
    static final List<Area> AREAS = List.of(new CoreEndpoints(), new FeaturesEndpoints(), new PrivacyEndpoints(), new TrialPassEndpoints(),
            new MyAccountEndpoints(), new ActivityEndpoints(), new AnalysisEndpoints(), new ContactsEndpoints(), new GuestPassEndpoints(), new AdvancedWorkoutsEndpoints(), new ChallengesEndpoints(), new GroupXEndpoints(), new RewardsEndpoints(), new ClassesEndpoints(), new DealsEndpoints(), new MagicLinkEndpoints(), new RateClubEndpoints(), new LocationsEndpoints(), new ConnectedAppsEndpoints(), new ContainerEndpoints(), new ProfileEndpoints(), new VirtualClassesEndpoints());

    public final Router router = new Router();
    public final DataStore data;
    private final HttpServer http;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    private TortevoServer(int port, DataStore data) throws IOException {
        this.data = data;
        AREAS.forEach(a -> a.register(router));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
    }

    public static TortevoServer start(int port) { return start(port, DataStore.defaultFile()); }

    public static TortevoServer start(int port, Path dataFile) {
        try {
            return new TortevoServer(port, DataStore.load(dataFile));
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server: " + e.getMessage(), e);
        }
    }

    public String baseUrl() { return "http://localhost:" + http.getAddress().getPort(); }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            answer = router.dispatch(Request.of(ex, data));
        } catch (ApiError e) {
            status = e.status;
            answer = DataStore.JSON.createObjectNode().put("cause", e.cause).put("message", e.getMessage());
            if (e.errors != null) ((com.fasterxml.jackson.databind.node.ObjectNode) answer).set("errors", e.errors);
        } catch (RuntimeException e) {
            status = 500;
            answer = DataStore.JSON.createObjectNode().put("cause", "serverError").put("message", String.valueOf(e));
        }
        byte[] bytes = answer == null ? new byte[0] : DataStore.JSON.writeValueAsBytes(answer);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(bytes.length == 0 ? 204 : status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
        ex.close();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        TortevoServer server = args.length > 1 ? start(port, Path.of(args[1])) : start(port);
        System.out.println("Stand-in server at " + server.baseUrl());
        new CountDownLatch(1).await();
    }
}
