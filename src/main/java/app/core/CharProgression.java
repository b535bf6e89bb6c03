/*
 * Iterable range of chars with a fixed step of 1, whose first and last bounds are set once in the
 * constructor. Each iterator() call builds a fresh CharProgressionIterator from those three
 * fields, so iterations never share position state.
 */
package app.core;

import java.util.Iterator;

public abstract class CharProgression implements Iterable, Indexable {

    public final char first;
    public final char last;
    public final int step;

    public CharProgression(char start, char endInclusive) {
        this.first = start;
        // The end bound goes through TextHelpers.alignToStep with the start and step 1, so last
        // may differ from the endInclusive argument.
        this.last = (char) TextHelpers.alignToStep(start, endInclusive, 1);
        this.step = 1;
    }

    @Override
    public final Iterator iterator() {
        return new CharProgressionIterator(this.first, this.last, this.step);
    }

}
