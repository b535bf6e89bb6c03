/*
 * Runs one of three jobs on a log store's SQLite database, chosen by kind, each inside one
 * transaction that commits only when every step finishes. Kind 17 reads the dropped-event counts.
 * Kind 18 removes events past the configured age after recording them as dropped. Any other kind
 * clears the dropped counts and stamps the metrics upload time. The target is the store itself for
 * 17 and 18, and an object holding the store otherwise.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The event store jobs (Firebase transport's log store) that R8 had merged into EventTask: the
 * library runs its own copy, nothing in the app calls them; this file stays out of the build.
 */
public final class EventTaskSdkParts implements Task {
   public final int kind;
   public final Object target;

   public EventTaskSdkParts(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

    @Override public Object execute() {
       Object target = this.target;
       switch(this.kind) {
case 17:
          LogStore store = (LogStore)target;
          int defaultValue = LogResult.DEFAULT_VALUE;
          ViewValuesMap builder = new ViewValuesMap(6, false);
          builder.source = null;
          builder.entries = new ArrayList();
          builder.extra = null;
          builder.label = "";
          HashMap map = new HashMap();
          SQLiteDatabase database = store.getDatabase();
          database.beginTransaction();
          LogResult result;

          try {
             // The whole table is read through the cursor handler, which gets the store, an empty
             // map and the builder; the transaction ends only after the handler returns.
             result = (LogResult)LogStore.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]), new CursorHandler(store, map, builder, 9));
             database.setTransactionSuccessful();
          } finally {
             database.endTransaction();
          }

          return result;
case 18:
          LogStore eventStore = (LogStore)target;
          // Events older than now minus the maximum age expire: with a clock at 10000 ms and
          // maxAgeMs 3000, every event stamped before 7000 goes.
          long cutoff = eventStore.clock.getTime() - eventStore.config.maxAgeMs;
          SQLiteDatabase eventDb = eventStore.getDatabase();
          eventDb.beginTransaction();

          try {
             String[] args = new String[]{String.valueOf(cutoff)};
             // Counting per transport comes before the delete and uses the same cutoff argument,
             // so each deleted event is first recorded as dropped for being too old.
             Cursor cursor = eventDb.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);

             try {
                while(cursor.moveToNext()) {
                   int count = cursor.getInt(0);
                   String transportName = cursor.getString(1);
                   eventStore.recordDroppedEvents(count, LogEventDropped.Reason.MESSAGE_TOO_OLD, transportName);
                }
             } finally {
                cursor.close();
             }

             int deleted = eventDb.delete("events", "timestamp_ms < ?", args);
             eventDb.setTransactionSuccessful();
             return (Integer)deleted;
          } finally {
             eventDb.endTransaction();
          }
          default:
             LogStore src = (LogStore)((LogStoreSource)target).store;
             SQLiteDatabase db = src.getDatabase();
             db.beginTransaction();
             try {
                // Clearing the counts and stamping the upload time share one transaction, so
                // neither change persists without the other.
                db.compileStatement("DELETE FROM log_event_dropped").execute();
                String sql = "UPDATE global_log_event_state SET last_metrics_upload_ms=" + src.clock.getTime();
                SQLiteStatement stmt = db.compileStatement(sql);
                stmt.execute();
                db.setTransactionSuccessful();
                return null;
             } finally {
                db.endTransaction();
             }
       }
    }
}
