/*
 * Pairs a string key with a value and a transformer, rejecting a null or empty key. Equality,
 * hashing and toString use only the key. So two options with the same key but different values are
 * equal and collide in hash-based collections.
 */
package app.core;

import android.text.TextUtils;

public final class Option {

    public final String key;
    public final Object value;
    public final Transformer transformer;
    public volatile byte[] keyBytes;


    public static final DefaultTransformer DEFAULT_TRANSFORMER = new DefaultTransformer();
    public Option(String key, Object value, Transformer transformer) {
        if (TextUtils.isEmpty(key))
            throw new IllegalArgumentException("Must not be null or empty");
        this.key = key;
        this.value = value;
        this.transformer = transformer;
    }


    /**
     * Arguments come value first and key second, the reverse of the constructor. Every option
     * built here shares the single DEFAULT_TRANSFORMER instance.
     */
    public static Option of( Object defaultValue,String key) {
        return new Option(key, defaultValue, DEFAULT_TRANSFORMER);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Option) {
            String otherKey = ((Option) obj).key;
            return key.equals(otherKey);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return key.hashCode();
    }

    @Override
    public String toString() {
        return "Option{" +
                "key='" + key + '\'' +
                '}';
    }
}
