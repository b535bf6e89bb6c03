// Stand-in for the Firebase backends the app's served Firebase clients call (used by the start command and the
// tests): the installations service (POST v1/projects/{project}/installations) and the remote config fetch
// (POST v1/projects/{number}/namespaces/{namespace}:fetch), answering with the template kept here. route() sends
// the clients' https requests to *.googleapis.com to this server, and the Facebook SDK's to *.facebook.com under
// "facebook/" (Facebook.java); other https hosts stay unreachable.
package stubs.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.List;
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

    /** Points the Firebase clients' and the Facebook SDK's https calls at the given server (its baseUrl()). */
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
            if (base != null && url.getHost().endsWith("facebook.com")) {
                return new Unstreamed((HttpURLConnection) new URL(base + "facebook" + url.getFile()).openConnection());
            }
            if (base == null || !url.getHost().endsWith("googleapis.com")) {
                throw new UnknownHostException(url.getHost());
            }
            return new URL(base + url.getFile().substring(1)).openConnection();
        }
    }

    /**
     * The JDK's connection, but with no streaming mode: the JDK's refuses to read a GET that was set to stream its body
     * (it writes one first), Android's sends it, and the Facebook SDK sets it for each request.
     */
    private static final class Unstreamed extends HttpURLConnection {
        private final HttpURLConnection to;

        Unstreamed(HttpURLConnection to) {
            super(to.getURL());
            this.to = to;
        }

        @Override public void setChunkedStreamingMode(int chunkLength) { }
        @Override public void setRequestMethod(String method) throws java.net.ProtocolException { to.setRequestMethod(method); }
        @Override public String getRequestMethod() { return to.getRequestMethod(); }
        @Override public void setRequestProperty(String key, String value) { to.setRequestProperty(key, value); }
        @Override public void addRequestProperty(String key, String value) { to.addRequestProperty(key, value); }
        @Override public String getRequestProperty(String key) { return to.getRequestProperty(key); }
        @Override public void setConnectTimeout(int timeout) { to.setConnectTimeout(timeout); }
        @Override public void setReadTimeout(int timeout) { to.setReadTimeout(timeout); }
        @Override public void setUseCaches(boolean useCaches) { to.setUseCaches(useCaches); }
        @Override public void setDoOutput(boolean doOutput) { to.setDoOutput(doOutput); }
        @Override public OutputStream getOutputStream() throws IOException { return to.getOutputStream(); }
        @Override public InputStream getInputStream() throws IOException { return to.getInputStream(); }
        @Override public InputStream getErrorStream() { return to.getErrorStream(); }
        @Override public int getResponseCode() throws IOException { return to.getResponseCode(); }
        @Override public String getHeaderField(String name) { return to.getHeaderField(name); }
        @Override public Map<String, List<String>> getHeaderFields() { return to.getHeaderFields(); }
        @Override public void connect() throws IOException { to.connect(); }
        @Override public void disconnect() { to.disconnect(); }
        @Override public boolean usingProxy() { return to.usingProxy(); }
    }
}
