/*
 * Stateless class exposed as one shared instance through `INSTANCE`.
 */
package app.core;

public final class DefaultInstanceHolder {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
