/*
 * Value key pairing a non-null string with a timestamp for use in hash maps and sets.
 */
package app.core;

import androidx.annotation.NonNull;

public final class StringLongKey {
    public final String key;
    public final Long timestamp;

    public StringLongKey(@NonNull String str, long j) {
        this.key = str;
        this.timestamp = j;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StringLongKey)) return false;

        StringLongKey that = (StringLongKey) o;

        if (!key.equals(that.key)) return false;
        // The constructor boxes a primitive long, so timestamp is never null for instances built
        // here; the null branch matches hashCode's handling.
        return timestamp != null ? timestamp.equals(that.timestamp) : that.timestamp == null;
    }

    @Override
    public final int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (timestamp != null ? timestamp.hashCode() : 0);
        return result;
    }
}
