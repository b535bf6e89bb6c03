/*
 * Stateless key whose instances all compare equal. Equality checks only the exact class,
 * `hashCode` is the class's hash and `toString` its simple name.
 */
package app.core;

public final class SingletonKey {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SingletonKey.class != obj.getClass()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SingletonKey.class.hashCode();
    }

    @Override
    public final String toString() {
        return SingletonKey.class.getSimpleName();
    }
}
