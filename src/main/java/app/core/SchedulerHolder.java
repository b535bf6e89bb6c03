/*
 * Holds a single static io.reactivex.internal.schedulers.b instance, created when the class loads.
 */
package app.core;

public abstract class SchedulerHolder {
    public static final io.reactivex.internal.schedulers.b scheduler = new io.reactivex.internal.schedulers.b();
}
