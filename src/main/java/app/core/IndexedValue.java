/*
 * Immutable pair of a value and its integer position.
 */
package app.core;

public final class IndexedValue extends AbstractMarker2 {
    public final Object value;
    public final int position;

    public IndexedValue(Object value, int position) {
        this.value = value;
        this.position = position;
    }

}
