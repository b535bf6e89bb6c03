/*
 * Pairs a key byte array with an IV byte array. Both fields point at the arrays passed in, and no
 * copies are made.
 */
package app.core;

public final class KeyIvPair {
    public final byte[] key;
    public final byte[] iv;

    public KeyIvPair(byte[] key, byte[] iv) {
        this.key = key;
        this.iv = iv;
    }
}
