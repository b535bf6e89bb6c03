/*
 * Serves two roles through shared untyped fields. As critical work, it adds one upload attempt to
 * each given event and reports and deletes events at the retry limit, all in one SQLite
 * transaction. It then schedules the target's next call time. As a deferred handler, it passes the
 * two strings, the time and the session data to the Crashlytics native-component proxy along with
 * the provider.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class EventRetryHandler implements Deferred.DeferredHandler, CriticalWork {
    /**
     * The two constructors fill these fields with different types. execute suits only instances
     * from the first constructor and handle only those from the second, and a mismatched cast
     * throws ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final long time;

    public EventRetryHandler(final EventUploader first, final Iterable second, final TransportTarget third, final long time) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.time = time;
    }

    public EventRetryHandler(final String first, final String second, final long time, final StaticSessionData third) {
        this.first = first;
        this.second = second;
        this.time = time;
        this.third = third;
    }

    @Override
    public Object execute() {
        final EventUploader uploader = (EventUploader) this.first;
        final EventStore store = (EventStore) uploader.eventStore;
        final Iterable events = (Iterable) this.second;
        // An empty event list skips all database work but still schedules the next call below.
        if (events.iterator().hasNext()) {
            // The id list is built from the events and placed directly into the SQL text.
            final String sql = "UPDATE events SET num_attempts = num_attempts + 1 WHERE _id in " + EventStore.toIdList(events);
            final SQLiteDatabase database = store.getDatabase();
            // The increment, the report and the delete run in one transaction. The endTransaction
            // in finally rolls back unless setTransactionSuccessful was reached.
            database.beginTransaction();
            try {
                database.compileStatement(sql).execute();
                // Events that reached the retry limit are reported as dropped and then deleted.
                final Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name", (String[]) null);
                try {
                    // Each row holds one transport name and the number of its events at or above
                    // the limit.
                    while (cursor.moveToNext()) {
                        final int count = cursor.getInt(0);
                        final String transportName = cursor.getString(1);
                        store.recordDropped(count, LogEventDropped.Reason.MAX_RETRIES_REACHED, transportName);
                    }
                } finally {
                    cursor.close();
                }
                // The delete runs after the counts are read in the same transaction, so the
                // dropped report covers exactly the rows removed.
                database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        }
        // The next call time is the clock's current millis plus the stored time. For example, 1000
        // + 30000 = 31000.
        final long nextTime = uploader.clock.millis() + this.time;
        final TransportTarget target = (TransportTarget) this.third;
        store.runGuarded(new NextCallTimeWork(nextTime, target));
        return null;
    }

    @Override
    public void handle(final Provider provider) {
        CrashlyticsNativeComponentDeferredProxy.a((String) this.first, (String) this.second, this.time, (StaticSessionData) this.third, provider);
    }

}
