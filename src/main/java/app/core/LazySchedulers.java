/*
 * Builds two shared schedulers once, during class initialization, through LazyUtils.callScheduler.
 */
package app.core;

abstract public class LazySchedulers {
    public static final LazyScheduler lazyPrimary;
    public static final LazyScheduler lazySecondary;

    static {
        // Runs in this order: factories 3, 0 and 1, then the IntConstants read, then 2; only the
        // results for 0 and 1 are kept.
        LazyUtils.callScheduler(new SchedulerFactory(3));
        lazyPrimary = LazyUtils.callScheduler(new SchedulerFactory(0));
        lazySecondary = LazyUtils.callScheduler(new SchedulerFactory(1));
        // read only to trigger IntConstants' class initialization
        int unusedValue = IntConstants.value;
        LazyUtils.callScheduler(new SchedulerFactory(2));
    }
}
