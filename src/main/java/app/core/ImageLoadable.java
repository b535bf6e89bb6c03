/*
 * Adds no members of its own; it only gives Callbacks a second type name.
 */
package app.core;

public interface ImageLoadable extends Callbacks {}
