/*
 * Marker interface adding nothing beyond the ListItemMarker type it extends.
 */
package app.core;

public interface ExtendedCallback extends ListItemMarker {
}
