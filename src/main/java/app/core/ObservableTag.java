/*
 * Declares an empty interface with no methods, usable as a marker type.
 */
package app.core;

public interface ObservableTag {}
