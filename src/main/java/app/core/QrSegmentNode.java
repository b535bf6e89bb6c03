/*
 * One step in a chain of QR-code segment choices. Each node links to its previous node and holds
 * the total bit count up to and including itself. The constructor adds header bits when the mode
 * or character set changes, then adds the data bits for this segment's characters.
 */
package app.core;

import com.google.zxing.qrcode.decoder.Mode;

public final class QrSegmentNode {
    public final int bitLength;
    public final int charCount;
    public final Mode mode;
    public final int numChars;
    public final QrSegmentNode previous;
    public final int start;

    public QrSegmentNode(MinimalEncodingState minimalEncodingState, Mode mode, int start, int charsetIndex, int length, QrSegmentNode qrSegmentNode, QrVersion version) {
        int newBits;
        boolean needsEci = false;
        this.mode = mode;
        this.start = start;
        // The charset index carries over from the previous node unless this node is BYTE mode or
        // is the first node.
        this.charCount = (mode == Mode.BYTE || qrSegmentNode == null) ? charsetIndex : qrSegmentNode.charCount;
        this.numChars = length;
        this.previous = qrSegmentNode;
        int bits = qrSegmentNode != null ? qrSegmentNode.bitLength : 0;
        // An ECI is needed when a first BYTE segment uses a non-zero charset index, or when the
        // charset index differs from the previous node's.
        if ((mode == Mode.BYTE && qrSegmentNode == null && this.charCount != 0) || (qrSegmentNode != null && this.charCount != qrSegmentNode.charCount)) {
            needsEci = true;
        }
        if (qrSegmentNode == null || mode != qrSegmentNode.mode || needsEci) {
            // A new segment header adds 4 bits plus mode.a(version).
            bits += mode.a(version) + 4;
        }
        // Ordinals 1, 2, 4 and 6 are NUMERIC, ALPHANUMERIC, BYTE and KANJI; any other mode adds no
        // data bits. For example, three digits cost 10 bits, one alphanumeric character costs 6,
        // and a pair costs 11.
        switch (mode.ordinal()) {
            case 1:
                if (length == 1) {
                    newBits = bits + 4;
                } else if (length == 2) {
                    newBits = bits + 7;
                } else {
                    newBits = bits + 10;
                }
                bits = newBits;
                break;
            case 2:
                if (length == 1) {
                    newBits = bits + 6;
                } else {
                    newBits = bits + 11;
                }
                bits = newBits;
                break;
            case 4:
                // Length is measured by encoding the substring in the chosen charset, so a
                // character encoded as 3 bytes adds 24 bits. When an ECI is needed, 12 more bits
                // are added.
                bits += ((String) minimalEncodingState.data).substring(start, start + length).getBytes(((EncoderSet) minimalEncodingState.buffer).encoders[charsetIndex].charset()).length * 8;
                if (needsEci) {
                    newBits = bits + 12;
                    bits = newBits;
                    break;
                }
                break;
            case 6:
                bits += 13;
                break;
        }
        this.bitLength = bits;
    }
}
