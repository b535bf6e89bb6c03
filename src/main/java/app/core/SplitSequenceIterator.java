/*
 * Lazily splits sequence.input into IndexRange pieces lying between matches reported by
 * sequence.nextMatch, with at most limit pieces when limit is positive. nextState is -1 when
 * nothing is computed yet, 1 when an item is ready and 0 once input is exhausted. hasNext and next
 * both compute on demand, and next resets the state to -1 after handing out an item.
 */
package app.core;

import kotlin.text.StringsKt;
import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.Pair;

public final class SplitSequenceIterator implements Iterator, Indexable {
    public IndexRange nextItem;
    public int counter;
    public final RangeSplitSequence sequence;
    public int nextState;
    public int currentStartIndex;
    public int nextSearchIndex;

    public SplitSequenceIterator(RangeSplitSequence sequence) {
        this.sequence = sequence;
        this.nextState = -1;
        // Both the piece start and the search position begin at index 0, clamped against the input
        // length.
        this.nextSearchIndex = this.currentStartIndex = FontProviderBase.clampIndex(0, sequence.input.length());
    }

    public final void computeNext() {
        int searchIndex = this.nextSearchIndex;
        // A negative search index is set right after the final piece is produced, so the next call
        // reports exhaustion.
        if (searchIndex < 0) {
            this.nextState = 0;
            this.nextItem = null;
            return;
        }
        RangeSplitSequence sequence = this.sequence;
        int limit = sequence.limit;
        // counter counts the pieces produced. Example: with limit 2, the second call returns
        // everything from the current start to the input's last index.
        if (limit > 0 && ++this.counter >= limit || searchIndex > sequence.input.length()) {
            this.nextItem = new IndexRange(this.currentStartIndex, StringsKt.getLastIndex(sequence.input), 1);
            this.nextSearchIndex = -1;
        } else {
            // nextMatch receives the input and the search start, and returns the match index and
            // length, or null when no match remains.
            Pair pair = (Pair) sequence.nextMatch.invoke(sequence.input, Integer.valueOf(this.nextSearchIndex));
            if (pair == null) {
                this.nextItem = new IndexRange(this.currentStartIndex, StringsKt.getLastIndex(sequence.input), 1);
                this.nextSearchIndex = -1;
            } else {
                int index = ((Number) pair.getFirst()).intValue();
                int length = ((Number) pair.getSecond()).intValue();
                // The piece runs from the current start up to the match index. Example: for "a,b"
                // with a match at 1 of length 1, the piece starts at 0, the next start is 2 and
                // the final piece covers "b".
                this.nextItem = FontProviderBase.until(this.currentStartIndex, index);
                this.currentStartIndex = index + length;
                // An empty match must still advance the search position.
                this.nextSearchIndex = this.currentStartIndex + (length == 0 ? 1 : 0);
            }
        }
        this.nextState = 1;
    }

    @Override
    public final boolean hasNext() {
        if (this.nextState == -1) {
            computeNext();
        }
        return this.nextState == 1;
    }

    @Override
    public final Object next() {
        if (this.nextState == -1) {
            computeNext();
        }
        if (this.nextState != 0) {
            IndexRange item = this.nextItem;
            this.nextItem = null;
            this.nextState = -1;
            return item;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        // The iterator is read-only, so removal always throws.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
