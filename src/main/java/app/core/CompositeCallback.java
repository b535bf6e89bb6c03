/*
 * Joins CountProvider and ViewStateEvent into one type, adding no members.
 */
package app.core;

public interface CompositeCallback extends CountProvider, ViewStateEvent {}
