/*
 * Lazy filtered view of another IterableSource; the filtering logic sits in FilteredIterator, and
 * each iterator() call builds a new one over this object's source, predicate and inverted flag.
 */
package app.core;

import java.util.Iterator;

public final class FilteredIterable implements IterableSource {
    public final IterableSource source;
    public final boolean inverted;
    public final UnaryFunction predicate;

    public FilteredIterable(IterableSource sequence, boolean invert, UnaryFunction predicate) {
        this.source = sequence;
        this.inverted = invert;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
