/*
 * Singleton value under which any two SentinelValue objects are equal and share the class's hash
 * code.
 */
package app.core;

public final class SentinelValue extends SentinelBase {
    public static final SentinelValue INSTANCE = new SentinelValue();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SentinelValue);
    }

    @Override
    public final int hashCode() {
        return SentinelValue.class.hashCode();
    }
}
