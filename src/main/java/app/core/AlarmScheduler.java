/*
 * Schedules and cancels exact alarms that start a service for one work id, and keeps each work
 * id's alarm id in the WorkDatabase. A work id that already has an alarm id keeps it, while a new
 * work id takes the next id from a stored counter.
 */
package app.core;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

public abstract class AlarmScheduler {
    public static final int INITIAL_ALARM_ID = 0;

    static {
        WorkLogger.registerTag("Alarms");
    }

    public static void cancelAlarm(Context context, int i, String str) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
        // FLAG_NO_CREATE with FLAG_IMMUTABLE: a null result means no matching alarm intent exists,
        // so there is nothing to cancel.
        PendingIntent pendingIntent = PendingIntent.getService(context, i, AlarmIntentFactory.createIntent(context, str), 603979776);
        if (pendingIntent == null || alarmManager == null) {
            return;
        }
        WorkLogger.getLogger().log();
        alarmManager.cancel(pendingIntent);
    }

    public static void scheduleAlarm(Context context, WorkManagerContext workManager, String str, long j) {
        WorkDatabase workDatabase = workManager.workDatabase;
        AlarmIdDao alarmIdDao = workDatabase.l();
        AlarmIdInfo alarmIdInfo = alarmIdDao.findByWorkId(str);
        if (alarmIdInfo != null) {
            // Cancelling first clears the old alarm before the same id is set again.
            cancelAlarm(context, alarmIdInfo.alarmId, str);
            int i = alarmIdInfo.alarmId;
            AlarmManager alarmManager = (AlarmManager) context.getSystemService("alarm");
            // FLAG_UPDATE_CURRENT with FLAG_IMMUTABLE; alarm type 0 is RTC_WAKEUP, so j is a
            // wall-clock time in milliseconds.
            PendingIntent pendingIntent = PendingIntent.getService(context, i, AlarmIntentFactory.createIntent(context, str), 201326592);
            if (alarmManager != null) {
                alarmManager.setExact(0, j, pendingIntent);
                return;
            }
            return;
        }
        int alarmId;
        // Take the stored alarm id and persist the next one
        synchronized (ObjectWrapper.class) {
            // Under the class lock, two callers in this process cannot read the same counter
            // value.
            workDatabase.c();
            try {
                Long storedId = workDatabase.k().getLongValue("next_alarm_manager_id");
                alarmId = storedId != null ? storedId.intValue() : 0;
                // The counter wraps: a stored 41 gives id 41 and stores 42, Integer.MAX_VALUE
                // gives that id and stores 0, and an absent counter gives 0.
                int nextId = alarmId == Integer.MAX_VALUE ? 0 : alarmId + 1;
                workDatabase.k().insertPreference(new StringLongKey("next_alarm_manager_id", nextId));
                workDatabase.i();
            } finally {
                workDatabase.f();
            }
        }
        alarmIdDao.insert(new AlarmIdInfo(str, alarmId));
        AlarmManager alarmManager2 = (AlarmManager) context.getSystemService("alarm");
        PendingIntent pendingIntent2 = PendingIntent.getService(context, alarmId, AlarmIntentFactory.createIntent(context, str), 201326592);
        if (alarmManager2 != null) {
            alarmManager2.setExact(0, j, pendingIntent2);
        }
    }
}
