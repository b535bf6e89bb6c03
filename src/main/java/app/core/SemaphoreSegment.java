/*
 * Fixed-size block of atomic cells within a chain of segments. The base class holds the segment's
 * id, its link to the previous segment and its pointer count.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends SegmentHolder {

    public final AtomicReferenceArray cells = new AtomicReferenceArray(SemaphoreSettings.segmentSize);

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
    }

    @Override
    public int getSize() {
        return SemaphoreSettings.segmentSize;
    }

    @Override
    public void cancelSlot(int index, CoroutineContext coroutineContext) {
        // Cancelling writes the cancelled marker into the cell and then lets the base class count
        // the slot as cleaned.
        this.cells.set(index, SemaphoreSettings.cancelledMarker);
        onSlotCleaned();
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
