/*
 * Minimal queue contract: offer adds, poll removes, isEmpty checks, clear empties.
 */
package app.core;

public interface ObjectQueue {
    boolean isEmpty();

    void clear();

    Object poll();

    boolean offer(Object object);
}
