package app.core;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Signing helpers of the client requests: a day key from the server time and the digest of a
 * filled template.
 */
public final class HashUtils {

    private HashUtils() {
    }

    /**
     * Template of the server's day (Europe/Istanbul) of a time in seconds since the epoch, with
     * the token placeholder that {@link Constants#replaceToken} fills: "yyyyMMdd:" + placeholder.
     */
    public static String formatTimestamp(long seconds) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("Europe/Istanbul"));
        return format.format(new Date(seconds * 1000)) + ":" + NavAnimations.tokenPlaceholder;
    }

    /** Lowercase hex MD5 of the UTF-8 text; null when the text is null or MD5 is missing. */
    public static String hash(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
