/*
 * Lazily gives each class its own fresh ClassCacheEntry, cached by ClassValue.
 */
package app.core;

public final class ComputedClassValue extends ClassValue {
    @Override
    public final Object computeValue(Class cls) {
        return new ClassCacheEntry();
    }
}
