package app.core;

/**
 * Supplies a value on demand through a single no-argument get.
 */
public interface ValueProvider {
    Object get();
}
