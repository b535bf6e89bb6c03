/*
 * Declares nothing beyond Indexable, so implementers need only satisfy Indexable.
 */
package app.core;

public interface ListItemMarker extends Indexable {}
