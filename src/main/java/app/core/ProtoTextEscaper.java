/*
 * Turns bytes or text into an escaped ASCII string. escapeText encodes its input as UTF-8, and the
 * byte-array and ByteString overloads wrap their input as a ByteSource, so those three all reach
 * the one escaping loop. That loop keeps printable ASCII, writes ten special characters as
 * backslash escapes and writes every other byte as three octal digits.
 * escapeDoubleQuotesAndBackslashes works on the String directly and leaves all other characters
 * alone.
 */
package app.core;

import com.google.protobuf.ByteString;

public final class ProtoTextEscaper {

    private ProtoTextEscaper() {
    }

    /**
     * Escapes bytes with C-style escapes; other non-printable bytes are written as octal escapes.
     */
    public static String escapeBytes(ByteSource input) {
        // Capacity is the input size, a lower bound, since every byte appends at least one
        // character.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                case 0x07:
                    builder.append("\\a");
                    break;
                case '\b':
                    builder.append("\\b");
                    break;
                case '\f':
                    builder.append("\\f");
                    break;
                case '\n':
                    builder.append("\\n");
                    break;
                case '\r':
                    builder.append("\\r");
                    break;
                case '\t':
                    builder.append("\\t");
                    break;
                case 0x0b:
                    builder.append("\\v");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    // Bytes are signed, so 0x80 to 0xFF arrive negative, fail this range test and
                    // always take the octal path.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // b is a signed byte widened to int, so the masks keep only 2, 3 and 3
                        // bits of the byte. Example: 0xC3 (b = -61) gives 3, 0, 3, written as
                        // \303; 0x01 gives \001.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Escapes the UTF-8 bytes of a text string.
     */
    public static String escapeText(String input) {
        // Each character outside ASCII becomes several UTF-8 bytes, each escaped separately: é
        // becomes \303\251.
        return escapeBytes(ByteString.copyFromUtf8(input));
    }

    /**
     * Escapes double quotes and backslashes in a String.
     */
    public static String escapeDoubleQuotesAndBackslashes(String input) {
        // Backslashes are doubled before quotes are escaped. In the other order a lone quote would
        // end up as \\" instead of \", because its added backslash would be doubled.
        return input.replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public static String escapeBytes(ByteString input) {
        return escapeBytes(
                new ByteSource() {
                    @Override
                    public byte byteAt(int offset) {
                        return input.byteAt(offset);
                    }

                    @Override
                    public int size() {
                        return input.size();
                    }
                });
    }

    public static String escapeBytes(final byte[] input) {
        return escapeBytes(
                new ByteSource() {
                    @Override
                    public byte byteAt(int offset) {
                        return input[offset];
                    }

                    @Override
                    public int size() {
                        return input.length;
                    }
                });
    }
}
