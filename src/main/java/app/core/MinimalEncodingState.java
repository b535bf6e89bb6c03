/*
 * Holds one of three kinds of state, chosen by the constructor and recorded in type: an edit
 * session on a DiskLruCacheHolder entry (0), an edit session on a FileLruCache entry (1), or the
 * working state of a minimal QR segment encoder (2). The shared owner, data, buffer and committed
 * fields change meaning with the kind, and each method casts them for the kind it serves. Type 0
 * sessions end through commit, abort or detach, which call completeEdit only while the entry's
 * currentEditor is this object. The encoder fills a lattice in encode, with expandAt proposing
 * segments and addCandidate keeping the cheapest per cell and mode.
 */
package app.core;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.encoder.MinimalEncoder$VersionSize;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Array;
import java.nio.charset.Charset;

public final class MinimalEncodingState {
    /**
     * 0, 1 or 2 as set by the constructor; abort switches on it, while the other methods assume
     * the kind they were written for.
     */
    public final int type;
    /**
     * The DiskLruCacheHolder or FileLruCache for editors, which is also the lock they synchronize
     * on; the ErrorCorrectionLevel for the encoder.
     */
    public final Object owner;
    /**
     * The cache entry being edited, or the text to encode.
     */
    public final Object data;
    /**
     * For editors, one written flag per dirty file, or null when the entry is already readable;
     * for the encoder, the CharsetEncoderSet.
     */
    public final Object buffer;
    /**
     * For type 0 editors, set once the edit is committed or aborted so a second call fails; for
     * the encoder it carries the constructor's flag argument.
     */
    public boolean committed;

    /**
     * Type 1 editor; the written flags get one slot per cache value, and only when the entry is
     * not yet readable.
     */
    public MinimalEncodingState(FileLruCache cache, DiskCacheEntry2 entry) {
        this.type = 1;
        this.owner = cache;
        this.data = entry;
        boolean[] written = null;
        if (!entry.readable) {
            written = new boolean[cache.valueCount];
        }
        this.buffer = written;
    }

    /**
     * Stores node in the lattice cell for the position where it ends (position plus numChars) and
     * its charCount index, in the slot for its mode. A slot keeps the node with the smaller
     * bitLength and on a tie the earlier node stays, e.g. an existing 40-bit node is replaced by a
     * 36-bit one but not by another 40-bit one. Modes outside the four slots throw
     * IllegalStateException.
     */
    public static void addCandidate(QrSegmentNode[][][] edges, int position, QrSegmentNode node) {
        int end = position + node.numChars;
        QrSegmentNode[] slots = edges[end][node.charCount];
        Mode mode = node.mode;
        // one slot per mode: 0 kanji, 1 alphanumeric, 2 numeric, 3 byte
        int slot = 0;
        switch (mode.ordinal()) {
            case 1:
                slot = 2;
                break;
            case 2:
                slot = 1;
                break;
            case 4:
                slot = 3;
                break;
            case 6:
                slot = 0;
                break;
            default:
                throw new IllegalStateException("Illegal mode " + mode);
        }
        QrSegmentNode existing = slots[slot];
        if (existing == null || existing.bitLength > node.bitLength) {
            slots[slot] = node;
        }
    }

    /**
     * Numeric accepts only '0' to '9' and byte accepts every char; any mode other than numeric,
     * alphanumeric, byte and kanji gives false.
     */
    public static boolean canEncode(Mode mode, char c) {
        int ordinal = mode.ordinal();
        if (ordinal == 1) {
            return c >= '0' && c <= '9';
        }
        if (ordinal == 2) {
            // Chars at or above '`' are rejected without indexing the table, which keeps the
            // lookup in bounds; a -1 entry also means rejection.
            int code = c < '`' ? com.google.zxing.qrcode.encoder.a.a[c] : -1;
            return code != -1;
        } else if (ordinal == 4) {
            return true;
        } else {
            if (ordinal != 6) {
                return false;
            }
            return com.google.zxing.qrcode.encoder.a.c(String.valueOf(c));
        }
    }

    /**
     * Maps the version-size ordinal to one concrete version: 0 gives 9, 1 gives 26, and any other
     * ordinal gives 40, the largest QR version.
     */
    public static QrVersion versionFor(MinimalEncoder$VersionSize size) {
        int ordinal = size.ordinal();
        if (ordinal == 0) {
            return QrVersion.forNumber(9);
        }
        if (ordinal != 1) {
            return QrVersion.forNumber(40);
        }
        return QrVersion.forNumber(26);
    }

    /**
     * Ends the edit without keeping its data. Type 0 throws if the session already ended, calls
     * completeEdit with false only while still the current editor, then marks the session ended;
     * any other type goes straight to FileLruCache.completeEdit with false and no such check.
     */
    public final void abort() {
        switch (this.type) {
            case 0:
                synchronized (((DiskLruCacheHolder) this.owner)) {
                    if (this.committed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    if (kotlin.jvm.internal.Intrinsics.areEqual(((DiskCacheEntry) this.data).currentEditor, this)) {
                        ((DiskLruCacheHolder) this.owner).completeEdit(this, false);
                    }
                    this.committed = true;
                }
                return;
            default:
                FileLruCache.completeEdit((FileLruCache) this.owner, this, false);
                return;
        }
    }

    /**
     * Proposes every segment that can start at position and follow previous, handing each to
     * addCandidate. Byte segments take one char per usable charset encoder, kanji one char,
     * alphanumeric up to two and numeric up to three, each run stopping at the first char the mode
     * cannot take or at the text end.
     */
    public final void expandAt(QrVersion version, QrSegmentNode[][][] edges, int position, QrSegmentNode previous) {
        int encoderIndex;
        int alphanumericLength;
        int numericLength;
        CharsetEncoderSet encoderSet = (CharsetEncoderSet) this.buffer;
        String text = (String) this.data;
        int length = encoderSet.encoders.length;
        int priority = encoderSet.priorityIndex;
        // A non-negative priorityIndex whose encoder can take this char narrows the byte loop to
        // that single encoder; otherwise every encoder is tried from 0.
        if (priority < 0 || !encoderSet.canEncode(text.charAt(position), priority)) {
            encoderIndex = 0;
        } else {
            length = priority + 1;
            encoderIndex = priority;
        }
        while (encoderIndex < length) {
            if (encoderSet.canEncode(text.charAt(position), encoderIndex)) {
                addCandidate(edges, position, new QrSegmentNode(this, Mode.BYTE, position, encoderIndex, 1, previous, version));
            }
            encoderIndex++;
        }
        Mode mode = Mode.KANJI;
        if (canEncode(mode, text.charAt(position))) {
            addCandidate(edges, position, new QrSegmentNode(this, mode, position, 0, 1, previous, version));
        }
        int textLength = text.length();
        Mode alphanumeric = Mode.ALPHANUMERIC;
        if (canEncode(alphanumeric, text.charAt(position))) {
            int next = position + 1;
            if (next >= textLength || !canEncode(alphanumeric, text.charAt(next))) {
                alphanumericLength = 1;
            } else {
                alphanumericLength = 2;
            }
            addCandidate(edges, position, new QrSegmentNode(this, alphanumeric, position, 0, alphanumericLength, previous, version));
        }
        Mode numeric = Mode.NUMERIC;
        // Numeric run length, e.g. for text "4729": at position 0 the digits '4', '7', '2' give 3,
        // while at position 3 the text ends after '9' and gives 1.
        if (canEncode(numeric, text.charAt(position))) {
            int next = position + 1;
            if (next >= textLength || !canEncode(numeric, text.charAt(next))) {
                numericLength = 1;
            } else {
                int afterNext = position + 2;
                if (afterNext >= textLength || !canEncode(numeric, text.charAt(afterNext))) {
                    numericLength = 2;
                } else {
                    numericLength = 3;
                }
            }
            addCandidate(edges, position, new QrSegmentNode(this, numeric, position, 0, numericLength, previous, version));
        }
    }

    /**
     * Type 0 only: like abort but calls completeEdit with true, and throws if the session already
     * ended.
     */
    public final void commit() {
        synchronized (((DiskLruCacheHolder) this.owner)) {
            if (!this.committed) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((DiskCacheEntry) this.data).currentEditor, this)) {
                    ((DiskLruCacheHolder) this.owner).completeEdit(this, true);
                }
                this.committed = true;
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Releases the edit without marking it ended: a current editor either aborts through
     * completeEdit when the cache has abortOnDetach set, or leaves the entry flagged writable; a
     * stale editor does nothing.
     */
    public final void detach() {
        if (kotlin.jvm.internal.Intrinsics.areEqual(((DiskCacheEntry) this.data).currentEditor, this)) {
            DiskLruCacheHolder cache = (DiskLruCacheHolder) this.owner;
            if (cache.abortOnDetach) {
                cache.completeEdit(this, false);
                return;
            }
            ((DiskCacheEntry) this.data).writable = true;
        }
    }

    /**
     * Finds the cheapest segmentation of the text for version by a forward pass over a lattice
     * indexed by end position (0 to length), encoder and mode slot.
     */
    public final com.google.zxing.qrcode.encoder.b encode(QrVersion version) throws WriterException {
        String text = (String) this.data;
        int length = text.length();
        CharsetEncoderSet encoderSet = (CharsetEncoderSet) this.buffer;
        int encoderCount = encoderSet.encoders.length;
        QrSegmentNode[][][] edges = (QrSegmentNode[][][]) Array.newInstance(QrSegmentNode.class, new int[]{length + 1, encoderCount, 4});
        // Seeds the lattice from position 0 with no predecessor; this reads charAt(0), so empty
        // text throws StringIndexOutOfBoundsException.
        expandAt(version, edges, 0, null);
        int position = 0;
        while (true) {
            if (position <= length) {
                // Positions are visited in increasing order and segments are built at least one
                // char long, so a cell's candidates are final before it is expanded; nodes at the
                // text end are not expanded.
                for (int encoderIndex = 0; encoderIndex < edges[position].length; encoderIndex++) {
                    for (int slot = 0; slot < 4; slot++) {
                        if (edges[position][encoderIndex][slot] != null && position < length) {
                            expandAt(version, edges, position, edges[position][encoderIndex][slot]);
                        }
                    }
                }
                position++;
            } else {
                int bestSlot = -1;
                int bestEncoder = -1;
                int bestLength = Integer.MAX_VALUE;
                // Picks the smallest bitLength among nodes ending at the text end; the strict
                // comparison keeps the first found on ties, so lower encoder and slot indexes win.
                for (int encoderIndex = 0; encoderIndex < edges[length].length; encoderIndex++) {
                    for (int slot = 0; slot < 4; slot++) {
                        if (edges[length][encoderIndex][slot] != null && edges[length][encoderIndex][slot].bitLength < bestLength) {
                            bestEncoder = encoderIndex;
                            bestSlot = slot;
                            bestLength = edges[length][encoderIndex][slot].bitLength;
                        }
                    }
                }
                if (bestEncoder >= 0) {
                    return new com.google.zxing.qrcode.encoder.b(this, version, edges[length][bestEncoder][bestSlot]);
                }
                // Reached when no node covers the whole text, as when some char fits no mode or
                // encoder.
                throw new WriterException(BundleFactory.concat("Internal error: failed to encode \"", text, "\""));
            }
        }
    }

    /**
     * Type 1 only: returns the first dirty file for the caller to write, marking it written for a
     * new entry and recreating the cache directory if it is missing. Throws IllegalStateException
     * once this is no longer the entry's current editor.
     */
    public final File getFile() {
        synchronized (((FileLruCache) this.owner)) {
            DiskCacheEntry2 entry = (DiskCacheEntry2) this.data;
            if (entry.currentEditor == this) {
                if (!entry.readable) {
                    ((boolean[]) this.buffer)[0] = true;
                }
                File file = entry.dirtyFiles[0];
                if (!((FileLruCache) this.owner).directory.exists()) {
                    ((FileLruCache) this.owner).directory.mkdirs();
                }
                return file;
            }
            throw new IllegalStateException();
        }
    }

    /**
     * Opens a sink on dirty file index and throws after commit or abort. If this is no longer the
     * current editor, or the file cannot be opened, writes go to a NoOpSink; otherwise the sink is
     * wrapped with a CallbackDispatcher bound to the cache and this editor.
     */
    public final ByteSink newSource(int index) {
        DiskLruCacheHolder cache = (DiskLruCacheHolder) this.owner;
        synchronized (cache) {
            if (!this.committed) {
                if (kotlin.jvm.internal.Intrinsics.areEqual(((DiskCacheEntry) this.data).currentEditor, this)) {
                    DiskCacheEntry entry = (DiskCacheEntry) this.data;
                    if (!entry.readable) {
                        ((boolean[]) this.buffer)[index] = true;
                    }
                    CacheFileKey cacheFileKey = (CacheFileKey) entry.dirtyFiles.get(index);
                    ByteSink sink;
                    try {
                        sink = cache.fileSystem.sink(cacheFileKey);
                    } catch (FileNotFoundException e) {
                        return new NoOpSink();
                    }
                    return new CallbackSink(sink, new CallbackDispatcher(4, cache, this));
                } else {
                    return new NoOpSink();
                }
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    /**
     * Type 0 editor; a new entry gets two written flags, so newSource accepts only index 0 or 1 on
     * such entries.
     */
    public MinimalEncodingState(DiskLruCacheHolder cache, DiskCacheEntry entry) {
        this.type = 0;
        this.owner = cache;
        this.data = entry;
        boolean[] written = null;
        if (!entry.readable) {
            // Throws NullPointerException for a null cache even though the flag count below is
            // fixed at two.
            cache.getClass();
            written = new boolean[2];
        }
        this.buffer = written;
    }

    /**
     * Type 2 encoder state: the text and its CharsetEncoderSet drive encode, the error correction
     * level is kept in owner and flag in committed.
     */
    public MinimalEncodingState(String text, Charset charset, boolean flag, ErrorCorrectionLevel errorCorrectionLevel) {
        this.type = 2;
        this.data = text;
        this.committed = flag;
        this.buffer = new CharsetEncoderSet(text, charset, -1);
        this.owner = errorCorrectionLevel;
    }
}
