/*
 * Task due at an absolute nanosecond time that can sit in a DelayedTaskHeap ordered by delayNanos;
 * heapIndex starts at -1 before insertion. _heap holds the owning heap or the removed marker.
 * tryAddToHeap inserts while holding the task's lock and then the queue's lock, and dispose
 * removes the task and leaves the marker, after which tryAddToHeap returns 2 and setHeap throws.
 */
package app.core;

public abstract class DelayedTask implements Runnable, Comparable, TaskDisposer {
    public long delayNanos;
    public int heapIndex;
    private volatile Object _heap;

    public DelayedTask(long delayNanos) {
        this.delayNanos = delayNanos;
        this.heapIndex = -1;
    }

    public final TaskHeap heapNode() {
        Object heap = this._heap;
        TaskHeap taskHeap = heap instanceof TaskHeap ? ((TaskHeap)heap) : null;
        return taskHeap;
    }

    @Override
    public final void dispose() {
        synchronized(this) {
            Object heap = this._heap;
            if(heap == Cancellation.removedTask) {
                return;
            }
            TaskHeap taskHeap = heap instanceof DelayedTaskHeap ? ((DelayedTaskHeap)heap) : null;
            if(taskHeap != null) {
                taskHeap.remove(this);
            }
            this._heap = Cancellation.removedTask;
        }
    }

    @Override
    public final int compareTo(Object other) {
        long own = this.delayNanos;
        long others = ((DelayedTask)other).delayNanos;
        // Uses the sign of the difference rather than a direct comparison, so times that wrapped
        // past Long.MAX_VALUE still order correctly; own=10 and others=5 give 1.
        if(own - others > 0L) {
            return 1;
        }
        return own - others < 0L ? -1 : 0;
    }

    // returns 0 when added, 1 when the loop has completed, 2 when this task was already removed
    public final int tryAddToHeap(long now, DelayedTaskHeap queue, LoopDispatcher dispatcher) {
        synchronized(this) {
            if(this._heap == Cancellation.removedTask) {
                return 2;
            }
            synchronized(queue) {
                DelayedTask first = queue.elements == null ? null : queue.elements[0];
                if(LoopDispatcher.completedUpdater.get(dispatcher) != 0) {
                    return 1;
                }
                if(first == null) {
                    queue.timeNow = now;
                }
                else {
                    // With a head task, now is lowered to the head's time if that is earlier, and
                    // timeNow is raised but not lowered; timeNow=100, head=110, now=120 gives
                    // now=110 and timeNow=110.
                    long firstTime = first.delayNanos;
                    if(firstTime - now < 0L) {
                        now = firstTime;
                    }
                    if(now - queue.timeNow > 0L) {
                        queue.timeNow = now;
                    }
                }
                // A task due before timeNow is moved up to it, so with timeNow=110 a task at 105
                // becomes 110 and cannot sort ahead of the queue's time base.
                if(this.delayNanos - queue.timeNow < 0L) {
                    this.delayNanos = queue.timeNow;
                }
                queue.add(this);
                return 0;
            }
        }
    }

    public final void setHeap(DelayedTaskHeap queue) {
        if(this._heap == Cancellation.removedTask) {
            throw new IllegalArgumentException(("Failed requirement.").toString());
        }
        this._heap = queue;
    }

    @Override
    public String toString() {
        return "Delayed[nanos=" + this.delayNanos + "]";
    }
}
