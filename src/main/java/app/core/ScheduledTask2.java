/*
 * Base runnable that keeps a start time and an ObjectPool callback in public mutable fields;
 * subclasses supply run.
 */
package app.core;

public abstract class ScheduledTask2 implements Runnable {
    public long startTime;
    public ObjectPool callback;

    public ScheduledTask2(long startTime, ObjectPool callback) {
        this.startTime = startTime;
        this.callback = callback;
    }
}
