/*
 * Adds no members to BaseListener; it gives that contract a separate type.
 */
package app.core;

public interface PagingListener extends BaseListener {}
