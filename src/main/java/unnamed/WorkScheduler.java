package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;

/** Hands work to SystemAlarmService, which sets an alarm for each. */
public final class WorkScheduler {
    public final Context context;

    public WorkScheduler(Context context) {
        this.context = context;
    }

    public final void schedule(WorkSpec... specs) {
        for (WorkSpec spec : specs) {
            this.context.startService(AlarmWorkReceiver.createScheduleIntent(this.context, spec.id));
        }
    }

    /**
     * Marks the stored work as handed over and gives it to every scheduler (each a WorkScheduler).
     * Nothing happens without schedulers.
     */
    public static void schedule(ConfigFactory config, WorkDatabase database, List schedulers) {
        if (schedulers == null || schedulers.isEmpty()) {
            return;
        }
        ArrayList specs;
        database.beginTransaction();
        try {
            specs = database.n().getEnqueuedWork();
            long now = System.currentTimeMillis();
            for (Object spec : specs) {
                database.n().setScheduleRequestedAt(((WorkSpec) spec).id, now);
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        WorkSpec[] array = (WorkSpec[]) specs.toArray(new WorkSpec[0]);
        for (Object scheduler : schedulers) {
            ((WorkScheduler) scheduler).schedule(array);
        }
    }
}
