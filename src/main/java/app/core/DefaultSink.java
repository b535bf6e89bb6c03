/*
 * Provides one shared AccessTokenManager subclass instance, INSTANCE, adding no members.
 */
package app.core;

public final class DefaultSink extends AccessTokenManager {
    public static final DefaultSink INSTANCE = new DefaultSink();
}
