/*
 * Marker interface that extends MarkerBase and declares no members of its own.
 */
package app.core;

public interface ContentMarker2 extends MarkerBase {}
