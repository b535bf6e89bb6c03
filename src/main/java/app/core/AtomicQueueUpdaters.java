/*
 * Groups five reflective field updaters for a queued future and its waiter and listener nodes, and
 * implements the helper's compare-and-set and write operations with them. The three
 * compare-and-set methods share one loop shape. The two set methods use lazy ordered writes
 * instead of full volatile writes. The updaters are given once at construction and never replaced.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicQueueUpdaters extends AtomicUpdaterHelper {
    public final AtomicReferenceFieldUpdater lazyNextUpdater;
    public final AtomicReferenceFieldUpdater headUpdater;
    public final AtomicReferenceFieldUpdater tailUpdater;
    public final AtomicReferenceFieldUpdater stateUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;

    /**
     * Parameter order differs from field order: the first argument becomes threadUpdater and the
     * second becomes lazyNextUpdater, so callers must pass them in this order.
     */
    public AtomicQueueUpdaters(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater headUpdater, AtomicReferenceFieldUpdater tailUpdater, AtomicReferenceFieldUpdater stateUpdater) {
        this.threadUpdater = threadUpdater;
        this.lazyNextUpdater = nextUpdater;
        this.headUpdater = headUpdater;
        this.tailUpdater = tailUpdater;
        this.stateUpdater = stateUpdater;
    }

    /**
     * Retries while the tail still equals expect, so a failed attempt that left the field
     * unchanged is tried again; false is returned only after another value is seen in the field.
     * compareAndSetState and compareAndSetHead follow the same loop.
     */
    @Override
    public final boolean compareAndSetTail(QueuedFuture instance, ListenerNode expect, ListenerNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.tailUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(instance, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(instance) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetState(QueuedFuture instance, Object expect, Object update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.stateUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(instance, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(instance) == expect);
        return false;
    }

    @Override
    public final boolean compareAndSetHead(QueuedFuture instance, WaiterNode expect, WaiterNode update) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        do {
            atomicReferenceFieldUpdater = this.headUpdater;
            if (atomicReferenceFieldUpdater.compareAndSet(instance, expect, update)) {
                return true;
            }
        } while (atomicReferenceFieldUpdater.get(instance) == expect);
        return false;
    }

    /**
     * lazySet orders this write after earlier writes but does not force it to be visible at once,
     * which is cheaper than a volatile set.
     */
    @Override
    public final void setNext(WaiterNode instance, WaiterNode update) {
        this.lazyNextUpdater.lazySet(instance, update);
    }

    @Override
    public final void setThread(WaiterNode instance, Thread update) {
        this.threadUpdater.lazySet(instance, update);
    }
}
