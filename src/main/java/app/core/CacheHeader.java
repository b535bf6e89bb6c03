/*
 * Immutable header of two ints and two longs, stored in a file in the fixed order version, flags,
 * size, timestamp. read and write must keep the same order and widths, because DataInputStream and
 * DataOutputStream use big-endian values that total 24 bytes. Equality and hashing cover all four
 * fields.
 */
package app.core;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class CacheHeader {
    public final int version;
    public final int flags;
    public final long size;
    public final long timestamp;

    public CacheHeader(int version, int flags, long size, long timestamp) {
        this.version = version;
        this.flags = flags;
        this.size = size;
        this.timestamp = timestamp;
    }

    public static CacheHeader read(File file) throws IOException {
        try (final DataInputStream dis = new DataInputStream(new FileInputStream(file))) {
            // A file shorter than 24 bytes makes a readInt or readLong call throw EOFException
            // instead of returning a partial header.
            return new CacheHeader(dis.readInt(), dis.readInt(), dis.readLong(), dis.readLong());
        }
    }

    public final void write(File file) throws IOException {
        // The result of delete is ignored, so a failed delete still lets the stream open and
        // overwrite the file.
        file.delete();
        try (final DataOutputStream dos = new DataOutputStream(new FileOutputStream(file))) {
            dos.writeInt(version);
            dos.writeInt(flags);
            dos.writeLong(size);
            dos.writeLong(timestamp);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || !(obj instanceof CacheHeader)) return false;

        final CacheHeader that = (CacheHeader) obj;
        return this.flags == that.flags
                && this.size == that.size
                && this.version == that.version
                && this.timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the four fields that equals compares, so equal headers always get equal
        // hashes.
        return Objects.hash(flags, size, version, timestamp);
    }
}
