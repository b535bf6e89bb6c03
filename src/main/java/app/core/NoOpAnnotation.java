/*
 * Singleton Marker annotation instance. It equals any Marker, has hash code 0 as a member-less
 * annotation does, and prints as @ plus Marker's class name and ().
 */
package app.core;

public final class NoOpAnnotation implements Marker {
    public static final NoOpAnnotation INSTANCE = new NoOpAnnotation();

    @Override
    public final Class annotationType() {
        return Marker.class;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Marker;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "@" + Marker.class.getName() + "()";
    }
}
