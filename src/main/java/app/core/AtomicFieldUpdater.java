/*
 * Lock-based implementation of the FutureAtomicHelper operations on FutureState and FutureWaiter
 * fields. Each compare-and-set method locks on the given state object and compares the current
 * field to expect by reference. It writes update only on a match and returns whether it did, so
 * these three methods never interleave on one state.
 */
package app.core;

public final class AtomicFieldUpdater extends FutureAtomicHelper {
    @Override
    public final boolean casListeners(FutureState state, FutureListener expect, FutureListener update) {
        synchronized (state) {
            if (state.listeners != expect) {
                return false;
            }
            state.listeners = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(FutureState state, Object expect, Object update) {
        synchronized (state) {
            if (state.value != expect) {
                return false;
            }
            state.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiters(FutureState state, FutureWaiter expect, FutureWaiter update) {
        synchronized (state) {
            if (state.waiters != expect) {
                return false;
            }
            state.waiters = update;
            return true;
        }
    }

    @Override
    public final void putNext(FutureWaiter waiter, FutureWaiter next) {
        // This is a plain field write with no lock and no compare, unlike the three methods above.
        waiter.next = next;
    }

    @Override
    public final void putThread(FutureWaiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
