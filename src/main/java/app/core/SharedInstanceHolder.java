/*
 * Exposes an eagerly created shared instance through INSTANCE and adds nothing to
 * SharedInstanceBase.
 */
package app.core;

public final class SharedInstanceHolder extends SharedInstanceBase {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
