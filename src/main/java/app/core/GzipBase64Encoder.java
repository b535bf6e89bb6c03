/*
 * Compresses a string with gzip and returns the compressed bytes as Base64 text, through one
 * shared instance that holds no state.
 */
package app.core;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPOutputStream;

public final class GzipBase64Encoder {
    public static final GzipBase64Encoder INSTANCE = new GzipBase64Encoder();

    private GzipBase64Encoder() {
    }

    public final String convertForSending(String payload) throws IOException {
        try {
            // Sized to the input length as a first guess; the buffer grows if the compressed
            // output is larger.
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream(payload.length());
            String encoded;
            try {
                GZIPOutputStream gzipStream = new GZIPOutputStream(byteStream);
                try {
                    gzipStream.write(payload.getBytes(TextEncoding.CHARSET));
                    // Closing before reading the buffer flushes the remaining compressed data and
                    // the gzip trailer; reading first would give truncated output.
                    gzipStream.close();
                    // Flag 2 is Base64.NO_WRAP, so the result contains no line breaks.
                    encoded = Base64.encodeToString(byteStream.toByteArray(), 2);
                } catch (Throwable e) {
                    StatusBadgeBinder.closeFinally(gzipStream, e);
                    throw e;
                }
                gzipStream.close();
            } catch (Throwable e) {
                StatusBadgeBinder.closeFinally(byteStream, e);
                throw e;
            }
            byteStream.close();
            return encoded;
        } catch (Throwable e) {
            // Rethrows the original exception, checked or not, without wrapping it.
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
