/*
 * Provides the standard Base64 alphabet as bytes, built once in the static initializer through an
 * okio ByteString whose cached UTF-8 text is set to the same characters.
 */
package app.core;

import okio.ByteString;

public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString ofStandard = new ByteString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(TextCharsets.DEFAULT));
        ofStandard.utf8 = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        STANDARD_ALPHABET = ofStandard.data;
        // URL-safe alphabet; the encoded bytes are not kept
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(TextCharsets.DEFAULT);
    }
}
