/*
 * Wraps a provider so its value is computed once and then reused, using double-checked locking on
 * volatile fields. of wraps a delegate unless it is already a SingletonProvider. get stores the
 * first value the delegate returns and then drops the delegate.
 */
package app.core;

public final class SingletonProvider implements ValueProvider {
    /**
     * This sentinel marks "no value yet", so even a null result from the delegate is cached and
     * returned.
     */
    public static final Object UNINITIALIZED;
    public volatile DelegateProvider delegate;
    public volatile Object instance;

    static {
        UNINITIALIZED = new Object();
    }

    public static ValueProvider of(final DelegateProvider delegate) {
        if ((Object) delegate instanceof SingletonProvider) {
            return delegate;
        }
        final SingletonProvider provider = new SingletonProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        final Object instance = this.instance;
        final Object uninitialized = SingletonProvider.UNINITIALIZED;
        // A fast path with no lock: once a value is stored, reads only touch the volatile field.
        if (instance == uninitialized) {
            synchronized (this) {
                final Object instance2 = this.instance;
                if (instance2 == uninitialized) {
                    final Object value = this.delegate.get();
                    final Object instance3 = this.instance;
                    // A recursive get from inside delegate.get may already have stored a value.
                    // The same value is accepted, and a different one throws.
                    if (instance3 != uninitialized && instance3 != value) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + instance3 + " & " + value + ". This is likely due to a circular dependency.");
                    }
                    this.instance = value;
                    // Dropping the delegate frees it. Later calls never need it, because instance
                    // is no longer the sentinel.
                    this.delegate = null;
                    return value;
                }
                return instance2;
            }
        }
        return instance;
    }
}
