package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.work.impl.WorkDatabase;

/**
 * Sets and cancels the exact alarms that send a work's delay-met intent. Each work keeps one alarm
 * id, stored as its SystemIdInfo.
 */
public final class AlarmScheduler {
    public static final int ID = 0;
    /** The preference that holds the next free alarm id. */
    public static final String NEXT_ALARM_ID_KEY = "next_alarm_manager_id";

    private AlarmScheduler() {
    }

    public static void setAlarm(Context context, WorkConfig config, String workSpecId, long triggerAtMillis) {
        WorkDatabase database = config.database;
        WorkStore store = database.k();
        SystemIdInfo info = store.getSystemIdInfo(workSpecId);
        int alarmId;
        if (info != null) {
            cancelAlarm(info.alarmId, context, workSpecId);
            alarmId = info.alarmId;
        } else {
            alarmId = new IdGenerator(database).getAndIncrement(NEXT_ALARM_ID_KEY);
            store.insertSystemIdInfo(new SystemIdInfo(workSpecId, alarmId));
        }
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = PendingIntent.getService(context, alarmId, AlarmWorkReceiver.createDelayMetIntent(context, workSpecId),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (alarmManager != null) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAtMillis, intent);
        }
    }

    public static void cancelAlarm(int alarmId, Context context, String workSpecId) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        PendingIntent intent = PendingIntent.getService(context, alarmId, AlarmWorkReceiver.createDelayMetIntent(context, workSpecId),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        if (intent != null && alarmManager != null) {
            alarmManager.cancel(intent);
        }
    }
}
