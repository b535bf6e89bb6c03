/*
 * Immutable wrapper around a single string value.
 */
package app.core;

public final class TokenHolder {
    public final String value;

    public TokenHolder(String value) {
        this.value = value;
    }
}
