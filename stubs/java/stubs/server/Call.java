// Stand-in for the app's API server (used by the start command and the tests): one request, its
// parameters (query, form fields, multipart parts, JSON body) and the JSON answer, written with Gson.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

final class Call {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** Ends a request with the given status and JSON body. */
    static final class Halt extends RuntimeException {
        final int status;
        final Object body;

        Halt(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    final HttpExchange exchange;
    final String method;
    /** Values taken by the route's "{}" and "*" segments, in order. */
    List<String> path;
    /** Query and form fields together, names compared without case. */
    final Map<String, String> params = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** The JSON body, or an empty object when the body is not a JSON object. */
    JsonObject body = new JsonObject();
    /** The request body as it came (a multipart upload is read from it). */

    Call(HttpExchange exchange) {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
    }

    void read(List<String> pathValues) throws IOException {
        path = pathValues;
        addQuery(exchange.getRequestURI().getRawQuery());
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        if ("gzip".equals(exchange.getRequestHeaders().getFirst("Content-Encoding")) && bytes.length > 0) { // a GET may say gzip and send nothing
            bytes = new GZIPInputStream(new java.io.ByteArrayInputStream(bytes)).readAllBytes();
        }
        String text = new String(bytes, StandardCharsets.UTF_8);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            addQuery(text);
        } else if (type.startsWith("multipart/form-data")) {
            parts(bytes, type.substring(type.indexOf("boundary=") + 9));
        } else if (!text.isBlank()) {
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    body = json.getAsJsonObject();
                }
            } catch (RuntimeException e) {
                throw new Halt(400, envelope(false, "gövde okunamadı", null));
            }
        }
    }

    /** The file parts of a multipart form by name; its text parts go to the parameters. */
    final Map<String, byte[]> files = new TreeMap<>();

    private void parts(byte[] bytes, String boundary) {
        String form = new String(bytes, StandardCharsets.ISO_8859_1); // one char a byte
        for (String part : form.split(java.util.regex.Pattern.quote("--" + boundary))) {
            int split = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"(; filename)?").matcher(part);
            if (split < 0 || !name.find() || name.start() > split) {
                continue;
            }
            byte[] value = part.substring(split + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1); // less the CRLF before the next boundary
            if (name.group(2) != null) {
                files.put(name.group(1), value);
            } else {
                params.put(name.group(1), new String(value, StandardCharsets.UTF_8));
            }
        }
    }

    /** Adds "a=1&b=2" pairs (raw, percent-encoded) to the parameters. */
    void addQuery(String raw) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    String param(String name) {
        return params.getOrDefault(name, "");
    }

    /** A field of the JSON body, or of the form. */
    String field(String name) {
        return body.has(name) && body.get(name).isJsonPrimitive() ? body.get(name).getAsString() : param(name);
    }

    /** The page asked for by "p", starting at 1. */
    int page() {
        try {
            return Math.max(1, Integer.parseInt(param("p").trim()));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** Answers 200 with the GenericResponse envelope around data. */
    void ok(Object data) throws IOException {
        send(200, envelope(true, "", data));
    }

    /** A refusal the app shows: 200 with Success false, as the app reads only 200 bodies. */
    static Halt refuse(String message) {
        return new Halt(200, envelope(false, message, null));
    }

    static Map<String, Object> envelope(boolean success, String message, Object data) {
        return obj("Success", success, "Message", message, "Data", data);
    }

    /** Answers with the JSON of body; a String body goes as plain text (a refusal the app reads as it comes). */
    void send(int status, Object body) throws IOException {
        byte[] bytes = (body instanceof String text ? text : GSON.toJson(body)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof String ? "text/plain; charset=utf-8" : "application/json; charset=utf-8");
        if (status == 401) {
            exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        }
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** A JSON object from name, value pairs, in order. */
    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
