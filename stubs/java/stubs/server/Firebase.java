// Stand-in for the Firebase backends the app's served Firebase clients call (used by the start command and the
// tests): the installations service (POST v1/projects/{project}/installations) and the remote config fetch
// (POST v1/projects/{number}/namespaces/{namespace}:fetch), answering with the template kept here. route() sends
// the clients' https requests to *.googleapis.com to this server; other https hosts stay unreachable.
package stubs.server;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class Firebase {
    /** System property with the base URL of the server that answers for *.googleapis.com. */
    public static final String PROPERTY = "stubs.googleapis";
    /** The template's version; it never changes here. */
    private static final String VERSION = "1";

    /** The remote config template: parameter name → value. The host list names the app's default host, active. */
    private final Map<String, String> template = new LinkedHashMap<>();

    Firebase(ApiServer server) {
        template.put("list", "[{\"domain\":\"forum.example\",\"isActive\":true}]");
        server.route("POST", "v1/projects/{}/installations", call -> {
            String fid = call.body.has("fid") ? call.body.get("fid").getAsString() : UUID.randomUUID().toString();
            call.send(200, Call.obj("name", "projects/" + call.path.get(0) + "/installations/" + fid, "fid", fid,
                    "refreshToken", UUID.randomUUID().toString(),
                    "authToken", Call.obj("token", UUID.randomUUID().toString(), "expiresIn", "604800s")));
        });
        server.route("POST", "v1/projects/{}/namespaces/{}", call -> {
            if (!call.path.get(1).endsWith(":fetch")) {
                throw new Call.Halt(404, Call.obj("error", "unknown method"));
            }
            call.exchange.getResponseHeaders().set("ETag", "etag-" + VERSION);
            call.send(200, Call.obj("state", "UPDATE", "entries", template, "templateVersion", VERSION));
        });
    }

    /** Points the Firebase clients' https calls at the given server (its baseUrl()). */
    public static synchronized void route(String baseUrl) {
        System.setProperty(PROPERTY, baseUrl);
        try {
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("https") ? new GoogleApis() : null);
        } catch (Error alreadySet) {
            // A factory is set once per process; the one set first reads the property on each request.
        }
    }

    private static final class GoogleApis extends URLStreamHandler {
        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            String base = System.getProperty(PROPERTY);
            if (base == null || !url.getHost().endsWith("googleapis.com")) {
                throw new UnknownHostException(url.getHost());
            }
            return new URL(base + url.getFile().substring(1)).openConnection();
        }
    }
}
