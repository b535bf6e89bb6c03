/*
 * Holds one EntryKey together with its value in two final fields set at construction.
 */
package app.core;

public final class KeyValuePair {

    public final EntryKey key;
    public final Object value;

    public KeyValuePair(EntryKey key, Object value) {
        this.key = key;
        this.value = value;
    }
}
