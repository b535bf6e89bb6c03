/*
 * Gives a half-open window from startIndex up to endIndex over another iterable source, with its
 * bounds checked once in the constructor. Drop and take build new windows over the same source
 * instead of copying elements, and iteration is left to SubSequenceIterator.
 */
package app.core;

import java.util.Iterator;

public final class SubSequence implements IterableSource, Enumerable {
    public final IterableSource source;
    public final int startIndex;
    public final int endIndex;

    public SubSequence(IterableSource iterableSource, int startIndex, int endIndex) {
        this.source = iterableSource;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            String message = Strings.format(startIndex, "startIndex should be non-negative, but is ");
            throw new IllegalArgumentException(message.toString());
        }
        if (endIndex < 0) {
            String format = Strings.format(endIndex, "endIndex should be non-negative, but is ");
            throw new IllegalArgumentException(format.toString());
        }
        // Equal indices pass this check and give an empty window.
        if (endIndex < startIndex) {
            String message = BundleFactory.formatRange(endIndex, startIndex, "endIndex should be not less than startIndex, but was ", " < ");
            throw new IllegalArgumentException(message.toString());
        }
    }

    @Override // app.core.IterableSource
    public final IterableSource drop(int n) {
        int i = this.endIndex;
        int i2 = this.startIndex;
        // The offset is relative to the window. For example, drop(2) on start 3, end 8 gives start
        // 5, end 8, while dropping 5 or more returns the shared empty sequence.
        return n >= i - i2 ? EmptySequence.INSTANCE : new SubSequence(this.source, i2 + n, i);
    }

    @Override // app.core.IterableSource
    public final IterableSource take(int i) {
        int i2 = this.endIndex;
        int i3 = this.startIndex;
        // With start 3 and end 8, take(2) gives start 3, end 5. Asking for 5 or more returns this
        // window itself.
        return i >= i2 - i3 ? this : new SubSequence(this.source, i3, i + i3);
    }

    @Override // app.core.IterableSource, java.lang.Iterable
    public final Iterator iterator() {
        return new SubSequenceIterator(this);
    }
}
