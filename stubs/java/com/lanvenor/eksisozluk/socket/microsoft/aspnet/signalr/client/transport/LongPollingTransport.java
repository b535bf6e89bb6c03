// Stand-in for the SignalR Java client that the app bundled (not available here): a small working
// replacement with only the members the app calls; it talks long polling over HTTP to the stand-in server.
package com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.transport;

import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.LogLevel;
import com.lanvenor.eksisozluk.socket.microsoft.aspnet.signalr.client.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/** Plain HTTP requests: a poll is a GET that the server holds until it has messages or times out. */
public class LongPollingTransport {
    private static final int POLL_TIMEOUT_MS = 120_000;
    private final Logger logger;

    public LongPollingTransport(Logger logger) {
        this.logger = logger;
    }

    public String getName() {
        return "longPolling";
    }

    /** GET (body null) or form POST; returns the response text, throws on a non-2xx answer. */
    public String request(String url, Map<String, String> headers, String formBody) throws IOException {
        logger.log((formBody == null ? "GET " : "POST ") + url, LogLevel.Verbose);
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(15_000);
        conn.setReadTimeout(POLL_TIMEOUT_MS);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            conn.setRequestProperty(header.getKey(), header.getValue());
        }
        if (formBody != null) {
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(formBody.getBytes(StandardCharsets.UTF_8));
            }
        }
        try {
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) throw new IOException("HTTP " + code + " from " + url);
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
                return buffer.toString(StandardCharsets.UTF_8.name());
            }
        } finally {
            conn.disconnect();
        }
    }
}
