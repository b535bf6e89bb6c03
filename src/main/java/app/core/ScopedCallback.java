/*
 * Declares no members of its own and only extends BaseCallback.
 */
package app.core;

public interface ScopedCallback extends BaseCallback {
}
