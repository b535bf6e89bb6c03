/*
 * Adds no members; it only re-exposes BaseTransitionCompatHost under this name.
 */
package app.core;

public interface TransitionCompatHost extends BaseTransitionCompatHost {
}
