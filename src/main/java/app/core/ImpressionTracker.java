/*
 * Process-wide singleton that reacts to visibility changes. On each switch from hidden to visible,
 * it stamps the current time and stores it in firstVisibleDate if it is later than the stored
 * value. While tracking is on, it then pushes a copy of that date to every session held by
 * SessionRegistry. The visible flag is written last, on every call, so the next call can detect
 * the next hidden-to-visible transition.
 */
package app.core;

import java.util.Collections;
import java.util.Date;
import java.util.Iterator;

public final class ImpressionTracker implements VisibilityListener {
    public static final ImpressionTracker INSTANCE;
    public LockHolder lock;
    public ExecutorHolder executor;

    public Date firstVisibleDate;
    public boolean visible;
    public boolean tracking;

    static {

        final ExecutorHolder executor = new ExecutorHolder(1);

        ImpressionTracker impressionTracker = new ImpressionTracker();
        impressionTracker.lock = new LockHolder();
        impressionTracker.executor = executor;
        INSTANCE = impressionTracker;
    }

    @Override
    public final void setVisible(boolean visible) {
        if (!this.visible && visible) {

            Date visibleDate = new Date();

            lock.getClass();
            // A new stamp replaces the stored one only when it is strictly later, so two
            // transitions within the same millisecond leave firstVisibleDate unchanged and notify
            // no sessions.
            if (firstVisibleDate == null || visibleDate.after(firstVisibleDate)) {
                firstVisibleDate = (Date) visibleDate;

                if (tracking) {
                    // Hand every registered session its own copy of the new date
                    Iterator iterator = Collections.unmodifiableCollection(SessionRegistry.instance.sessions).iterator();
                    while (iterator.hasNext()) {
                        AdSessionHolder adSessionHolder = (AdSessionHolder) iterator.next();
                        Date date = firstVisibleDate;
                        // Each publisher gets a clone, so a session that mutates its Date cannot
                        // change firstVisibleDate or the copy handed to the next session.
                        adSessionHolder.publisher.f((date != null) ? (Date) date.clone() : null);
                    }
                }
            }
        }

        this.visible = visible;
    }
}
