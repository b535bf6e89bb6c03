// Stand-in for the app's API server (used by the start command and the tests): a small HTTP server
// on loopback that keeps its data in memory and serves the endpoints of app.core.ApiService.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Routes requests by method and path. Path segments are decoded one by one, so a value the app
 * percent-encodes into one segment ("channel%2Fspor", "debe%3Fdate=…") stays one value; "v2/…" and
 * "/v2/…" are the same path here, and empty segments are dropped.
 */
public final class ApiServer {
    /** Runs one request; throws Call.Halt to answer with an error. */
    interface Handler {
        void handle(Call call) throws IOException;
    }

    private record Route(String method, String[] pattern, Handler handler) {
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService executor;
    final Store store = new Store(Store.now());
    final Accounts accounts = new Accounts(this);
    final ChatHub hub = new ChatHub(this);
    final Notifications notifications = new Notifications(this);
    final Settings settings = new Settings(this);
    final Images images;
    private final Messages messages = new Messages(this);
    final Security security = new Security(this);
    final Facebook facebook = new Facebook(this);
    /** How long a mailed code holds (an operator's setting). */
    public java.time.Duration codeLifetime = java.time.Duration.ofMinutes(3);
    /** Client settings the operator changes (version limits, the move to a new app); they replace the defaults. */
    public final Map<String, Object> clientSettings = new LinkedHashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::dispatch);
        accounts.register();
        new Topics(this).register();
        new Users(this).register();
        messages.register();
        hub.register();
        notifications.register();
        security.register();
        settings.register();
        images = new Images(this);
        images.register();
        new Billing(this).register();
        new Ads(this).register();
        new Firebase(this);
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static ApiServer start(int port) {
        try {
            ApiServer server = new ApiServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server on port " + port, e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** A new access token of a seeded user, as that user's own client holds one: a second user's requests. */
    public String accessToken(String nick) {
        synchronized (store) {
            return accounts.issue(store.userByNick(nick)).accessToken;
        }
    }

    /** What a message (by id) was reported for ("s" spam, "h" insult), null if it was not: what the operator reads. */
    public String reportOf(long messageId) {
        return messages.reports.get(messageId);
    }

    /** The last code mailed to the user and not used yet, as the user reads it in the mailbox; null for none. */
    public String mailedCode(String nick) {
        synchronized (store) {
            return security.mailedCode(store.userByNick(nick));
        }
    }

    /** The push registrations of the user's devices (the JSON maps the app sent), as the operator reads them. */
    public String pushRegistrations(String nick) {
        synchronized (store) {
            return String.valueOf(notifications.devices.getOrDefault(store.userByNick(nick).id, List.of()));
        }
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(server.baseUrl());
    }

    /**
     * Registers a handler. method "*" takes any method; in the pattern "{}" takes one segment and a
     * final "*" takes the rest (joined by "/", possibly empty). Routes ending in "*" are tried last, the
     * longest first.
     * A segment is decoded as the path's are: "feed%2Fentry" takes the one segment the app encodes.
     */
    void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, java.util.Arrays.stream(pattern.split("/")).map(s -> URLDecoder.decode(s, StandardCharsets.UTF_8)).toArray(String[]::new), handler));
        routes.sort(Comparator.comparing((Route r) -> r.pattern[r.pattern.length - 1].equals("*"))
                .thenComparing(r -> r.pattern[r.pattern.length - 1].equals("*") ? -r.pattern.length : 0));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String raw : exchange.getRequestURI().getRawPath().split("/")) {
            if (!raw.isEmpty()) {
                segments.add(URLDecoder.decode(raw.replace("+", "%2B"), StandardCharsets.UTF_8));
            }
        }
        Call call = new Call(exchange);
        try (exchange) {
            try {
                for (Route route : routes) {
                    List<String> values = match(route.pattern, segments);
                    if (values != null && (route.method.equals("*") || route.method.equals(call.method))) {
                        call.read(values);
                        synchronized (store) {
                            route.handler.handle(call);
                        }
                        return;
                    }
                }
                call.send(404, Call.envelope(false, "böyle bir adres yok", null));
            } catch (Call.Halt halt) {
                call.send(halt.status, halt.body);
            } catch (RuntimeException e) {
                call.send(500, Call.envelope(false, String.valueOf(e), null));
            }
        }
    }

    private static List<String> match(String[] pattern, List<String> segments) {
        List<String> values = new ArrayList<>();
        for (int i = 0; i < pattern.length; i++) {
            if (pattern[i].equals("*")) {
                values.add(String.join("/", segments.subList(Math.min(i, segments.size()), segments.size())));
                return values;
            }
            if (i >= segments.size()) {
                return null;
            }
            if (pattern[i].equals("{}")) {
                values.add(segments.get(i));
            } else if (!pattern[i].equalsIgnoreCase(segments.get(i))) {
                return null;
            }
        }
        return pattern.length == segments.size() ? values : null;
    }
}
