/*
 * Byte-level helpers over a Buffer2 whose bytes sit in a chain of BufferSegment objects, each
 * readable from pos up to limit in its data array. rangeEquals and select walk that chain,
 * stepping to segment.next when a window is used up. select takes a return to buffer.head as the
 * end of the data, so it treats the chain as circular. readUtf8Line works only through Buffer2's
 * getByte, readString and skip, and the two tables are filled once when the class loads.
 */
package app.core;

public abstract class BufferUtils {

    /**
     * Lowercase hex digit bytes in TextEncoding.CHARSET, so HEX_DIGITS[n] for n in 0..15 is the
     * digit for that nibble; for example, 11 gives 'b'.
     */
    public static final byte[] HEX_DIGITS;
    /**
     * Entry n is the largest value with n decimal digits, so a v >= 0 has n digits when
     * DECIMAL_LIMITS[n-1] < v <= DECIMAL_LIMITS[n]: 12345 lies above 9999 and within 99999, giving
     * 5. Entry 0 is -1 so that 0 counts as one digit, and entry 19 is Long.MAX_VALUE because
     * nineteen nines do not fit in a long.
     */
    public static final long[] DECIMAL_LIMITS;

    static {
        HEX_DIGITS = "0123456789abcdef".getBytes(TextEncoding.CHARSET);
        DECIMAL_LIMITS = new long[]{
                -1L,
                9L,
                99L,
                999L,
                9999L,
                99999L,
                999999L,
                9999999L,
                99999999L,
                999999999L,
                9999999999L,
                99999999999L,
                999999999999L,
                9999999999999L,
                99999999999999L,
                999999999999999L,
                9999999999999999L,
                99999999999999999L,
                999999999999999999L,
                Long.MAX_VALUE
        };
    }

    /**
     * Compares bytes[start..bytesLimit) with the chained bytes from segmentPos on, returning false
     * at the first difference and true for a full match or an empty range; the caller must make
     * sure the chain holds at least bytesLimit - start bytes from there.
     */
    public static final boolean rangeEquals(BufferSegment segment, int segmentPos, final byte[] bytes, final int start, final int bytesLimit) {
        int segmentLimit = segment.limit;
        byte[] segmentData = segment.data;

        for (int i = start; i < bytesLimit; ++i) {
            // The hop comes before the read, so a segmentPos already at the limit on entry also
            // moves to the next segment.
            if (segmentPos == segmentLimit) {
                segment = segment.next;
                segmentPos = segment.pos;
                segmentLimit = segment.limit;
                segmentData = segment.data;
            }

            if (segmentData[segmentPos] != bytes[i]) {
                return false;
            }

            ++segmentPos;
        }

        return true;
    }

    /**
     * newline is the offset of the line-ending byte: for "ab\r\n" it is 3 and the byte at 2 is 13,
     * so "ab" is read and two bytes skipped, while "ab\n" reads "ab" and skips one. The newline >
     * 0 check keeps getByte away from offset -1 on an empty line.
     */
    public static final String readUtf8Line(final Buffer2 buffer, final long newline) {
        // a '\r' before the newline is dropped together with it
        if (newline > 0L && buffer.getByte(newline - 1L) == 13) {
            final String s = buffer.readString(newline - 1L, TextEncoding.CHARSET);
            buffer.skip(2L);
            return s;
        } else {
            final String s = buffer.readString(newline, TextEncoding.CHARSET);
            buffer.skip(1L);
            return s;
        }
    }

    /**
     * Walks the trie of the options over the buffered bytes and returns the index of the matched option,
     * -1 if none matches, or -2 if the buffer ends before a decision when truncation is reported.
     */
    public static final int select(final Buffer2 buffer, final SelectOptions options, final boolean selectTruncated) {
        BufferSegment head = buffer.head;
        // An empty buffer has no head, so the answer is known without reading.
        if (head == null) return selectTruncated ? -2 : -1;
        int segmentPos = head.pos;
        int segmentLimit = head.limit;
        byte[] bytes = head.data;
        BufferSegment segment = head;

        int selection = -1;
        int trieIndex = 0;

        navigateTrie:
        while (true) {
            final int[] trie = options.trie;
            // Each node starts with its byte count and the option fully matched on reaching it, or
            // -1; a matched option is kept so that a later mismatch can still fall back to it.
            final int trieCount = trie[trieIndex++];
            final int selectionChoice = trie[trieIndex++];
            if (selectionChoice != -1) selection = selectionChoice;

            // segment is null only after every buffered byte was used exactly at a node boundary,
            // so this node's option has just been recorded before stopping.
            if (segment == null) break;

            int nextStep;
            if (trieCount < 0) {
                // scan node: a run of bytes that must all match
                final int trieLimit = trieIndex + trieCount * -1;

                while (true) {
                    final int b = bytes[segmentPos++] & 255;
                    if (b != trie[trieIndex++]) {
                        return selection;
                    }

                    final boolean scanComplete = trieIndex == trieLimit;

                    if (segmentPos == segmentLimit) {
                        segment = segment.next;
                        segmentPos = segment.pos;
                        segmentLimit = segment.limit;
                        bytes = segment.data;

                        if (segment == head) {
                            // The buffer ran out partway through the scan, so the outcome is
                            // unknown.
                            if (!scanComplete) break navigateTrie;
                            segment = null;
                        }
                    }

                    if (scanComplete) {
                        nextStep = trie[trieIndex];
                        break;
                    }
                }
            } else {
                // select node: one byte chooses between several children
                final int b = bytes[segmentPos++] & 255;
                final int limit = trieIndex + trieCount;

                while (true) {
                    if (trieIndex == limit) {
                        return selection;
                    }
                    // Children sit in a parallel array trieCount entries later: with [2, -1, 97,
                    // 98, 0, 1], byte 98 matches at index 3 and trie[5] = 1 selects option 1.
                    if (b == trie[trieIndex]) {
                        nextStep = trie[trieIndex + trieCount];
                        if (segmentPos == segmentLimit) {
                            segment = segment.next;
                            segmentPos = segment.pos;
                            segmentLimit = segment.limit;
                            bytes = segment.data;
                            if (segment == head) {
                                segment = null;
                            }
                        }
                        break;
                    }

                    ++trieIndex;
                }
            }

            // A non-negative step is an option index; a negative one is the negated trie offset of
            // the next node.
            if (nextStep >= 0) {
                return nextStep;
            }

            trieIndex = -nextStep;
        }


        // When truncation is reported, -2 wins even over an option already matched.
        if (selectTruncated) return -2;

        return selection;
    }
}
