/*
 * Marker interface that extends BaseListener without adding any methods of its own.
 */
package app.core;

public interface CompositeListener extends BaseListener {
}
