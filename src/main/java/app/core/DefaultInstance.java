/*
 * Holds the single shared DefaultInstance, a subclass of AbstractMarker2.
 */
package app.core;

public final class DefaultInstance extends AbstractMarker2 {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
