/*
 * Adds a count getter to the object queue contract.
 */
package app.core;

public interface CountProvider extends ObjectQueue {
    int getCount();
}
