/*
 * Node of a concurrent doubly linked list whose next and prev links are atomic fields updated
 * through field updaters, so nodes can be unlinked without locks. Subclasses decide through
 * isRemoved when a node is logically gone, and removeNode then splices it out.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    public LockFreeNode(SegmentHolder segmentHolder) {
        // A new node starts with the given holder as its predecessor and no successor.
        this._prev$volatile = segmentHolder;
    }

    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    public final LockFreeNode getNext() {
        Object obj = NEXT_UPDATER.get(this);
        // The DUMMY sentinel in next reads as null, the same as having no successor.
        if (obj == SentinelHolder.DUMMY) {
            return null;
        }
        return (LockFreeNode) obj;
    }

    // Unlinks this node by linking its nearest live predecessor and successor, retrying while neighbours get removed.
    public final void removeNode() {
        // A node without a successor, such as the tail, is left in place.
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater prevUpdater = PREV_UPDATER;
            LockFreeNode prev;
            for (prev = (LockFreeNode) prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (LockFreeNode) prevUpdater.get(prev)) {
            }
            LockFreeNode next;
            LockFreeNode nextOfNext;
            // Removed successors are skipped, but the walk stops at the last node, which therefore
            // stays linked even if it is removed.
            for (next = getNext(); next.isRemoved(); next = nextOfNext) {
                nextOfNext = next.getNext();
                if (nextOfNext == null) {
                    break;
                }
            }
            while (true) {
                Object current = prevUpdater.get(next);
                // A successor whose prev was cleared keeps null rather than being relinked to the
                // predecessor.
                LockFreeNode newPrev = current == null ? null : prev;
                do {
                    if (prevUpdater.compareAndSet(next, current, newPrev)) {
                        if (prev != null) {
                            NEXT_UPDATER.set(prev, next);
                        }
                        // If either neighbour was removed in the meantime, the splice restarts
                        // with fresh neighbours.
                        if (next.isRemoved() && next.getNext() != null || prev != null && prev.isRemoved()) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == current);
            }
        }
    }

    public abstract boolean isRemoved();
}
