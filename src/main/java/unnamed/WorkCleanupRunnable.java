/*
 * Reconciles stored background work with the platform job scheduler, retrying on transient SQLite
 * errors. run first asks shouldRun, then loops migrate and cleanUpWork. Failed attempts are
 * retried after a delay of 300 ms times the retry count, up to three attempts, and
 * onCleanupFinished is called in every outcome. cleanUpWork cancels jobs without a work id, clears
 * schedule times, re-enqueues running work, and then either reschedules everything or schedules
 * only pending work. A far-future alarm acts as a marker, and before API 30 its absence signals
 * that the app was force stopped.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.ApplicationExitInfo;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteAccessPermException;
import android.database.sqlite.SQLiteCantOpenDatabaseException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabaseCorruptException;
import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteTableLockedException;
import android.os.Build;
import android.text.TextUtils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.utils.ForceStopRunnable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class WorkCleanupRunnable implements Runnable {
    public static final long MAX_AGE_MILLIS;
    public final Context appContext;
    public final WorkConfig config;
    /**
     * Counts failed cleanup attempts within run; the third failure aborts.
     */
    public int retryCount;

    public final void cleanUpWork() {
        JobScheduler scheduler = (JobScheduler) this.appContext.getSystemService(StringDecoder.decode(-2842237557798965L));
        ArrayList jobs = JobSchedulerCompat.getPendingJobs(this.appContext, scheduler);
        Context context = this.appContext;
        WorkConfig config = this.config;
        WorkStore dao = config.workDatabase.k();
        StringDecoder.decode(-2869824132741173L);
        // The query takes no arguments, and the first column of each row is collected as a work
        // id. The cursor is closed and the statement released even if reading throws.
        SqliteStatement statement = SqliteStatement.obtain(0, StringDecoder.decode(-2870575752017973L));
        RoomDatabase queryDatabase = (WorkDatabase_Impl) dao.first;
        queryDatabase.assertNotSuspendingTransaction();
        Cursor cursor = queryDatabase.query(statement);
        ArrayList<String> lostWork;
        try {
            lostWork = new ArrayList<String>(cursor.getCount());
            while (cursor.moveToNext()) {
                lostWork.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
            statement.release();
        }

        // Collects the work ids that still have scheduler jobs. Jobs whose id cannot be read are
        // cancelled.
        HashSet activeKeys = new HashSet(jobs != null ? jobs.size() : 0);
        if (jobs != null && !jobs.isEmpty()) {
            Iterator jobIterator = jobs.iterator();

            while (jobIterator.hasNext()) {
                JobInfo jobInfo = (JobInfo) jobIterator.next();
                String workSpecId = JobSchedulerCompat.getWorkSpecId(jobInfo);
                if (!TextUtils.isEmpty(workSpecId)) {
                    activeKeys.add(workSpecId);
                } else {
                    JobSchedulerCompat.cancelJob(scheduler, jobInfo.getId());
                }
            }
        }
        boolean hasStaleEntries = false;
        Iterator lostIterator = lostWork.iterator();

        // Stops at the first stored id missing from the scheduler; one miss is enough to trigger
        // the reset below.
        while (lostIterator.hasNext()) {
            if (!activeKeys.contains((String) lostIterator.next())) {
                AdLogger logger = AdLogger.getInstance();
                StringDecoder.decode(-2841743636559925L);
                Throwable[] errors = new Throwable[0];
                int jobIdCount = JobSchedulerCompat.jobIdCount;
                logger.debug(errors);
                hasStaleEntries = true;
                break;
            }
        }

        // Inside one transaction, every collected id, not only the missing ones, has its schedule
        // request time set to -1.
        if (hasStaleEntries) {
            WorkDatabase workDatabase = config.workDatabase;
            workDatabase.beginTransaction();

            try {
                AdContext2 workSpecDao = workDatabase.n();
                Iterator<String> iterator = lostWork.iterator();

                while (iterator.hasNext()) {
                    workSpecDao.setScheduleRequestedAt(iterator.next(), -1L);
                }

                workDatabase.setTransactionSuccessful();
            } finally {
                workDatabase.endTransaction();
            }
        }

        WorkDatabase database = config.workDatabase;
        AdContext2 workSpecDao = database.n();
        EventHandler preferenceDao = database.m();
        // Running entries are moved back to ENQUEUED with their schedule time reset, so the
        // scheduling step below picks them up. These changes and the prepared statement share this
        // outer transaction, which commits only if both finish.
        database.beginTransaction();

        boolean empty;
        try {
            ArrayList inProgressEntries = workSpecDao.getRunningWork();
            empty = inProgressEntries.isEmpty();
            if (!empty) {
                Iterator iterator = inProgressEntries.iterator();
                while (iterator.hasNext()) {
                    String[] ids = new String[1];
                    WorkSpec workSpec = (WorkSpec) iterator.next();
                    ServiceRecord state = ServiceRecord.ENQUEUED;
                    ids[0] = workSpec.id;
                    workSpecDao.setState(state, ids);
                    workSpecDao.setScheduleRequestedAt(workSpec.id, -1L);
                }
            }
            RoomDatabase progressDatabase = (WorkDatabase_Impl) preferenceDao.first;
            progressDatabase.assertNotSuspendingTransaction();
            StatementHolder statementSource = (StatementPool) preferenceDao.fourth;
            StatementHandle handle = statementSource.acquire();
            // The nested transaction commits its own step, and the statement is returned to its
            // pool in finally even on failure.
            progressDatabase.beginTransaction();

            try {
                handle.execute();
                progressDatabase.setTransactionSuccessful();
            } finally {
                progressDatabase.endTransaction();
                statementSource.release(handle);
            }

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Scheduling is needed if any work was re-enqueued or any stored id was missing from the
        // scheduler.
        boolean needsScheduling = !empty || hasStaleEntries;
        Long storedValue = this.config.databaseHolder.workDatabase.j().getLongValue(StringDecoder.decode(-3255589505333301L));
        // A stored value of exactly 1 requests a full reschedule. The value is then written back
        // as 0 so the next start does not repeat it.
        if (storedValue != null && storedValue == 1L) {
            AdLogger logger = AdLogger.getInstance();
            StringDecoder.decode(-3257913082640437L);
            logger.debug();
            this.config.rescheduleWork();
            WorkDatabaseHolder holder = this.config.databaseHolder;
            holder.workDatabase.j().insertPreference(new Preference(StringDecoder.decode(-3255117058930741L), 0L));
        } else {
            boolean forceStopped = false;
            try {
                // The flags are FLAG_NO_CREATE, plus FLAG_MUTABLE on release 30 or later. With
                // NO_CREATE, getBroadcast returns null instead of creating the intent, which makes
                // this call a probe for the marker alarm.
                int flags = ParcelUtils.isAtLeastRelease30() ? 570425344 : 536870912;

                Intent retryJobIntent = new Intent();
                retryJobIntent.setComponent(new ComponentName(context, ForceStopRunnable.BroadcastReceiver.class));
                retryJobIntent.setAction(StringDecoder.decode(-3258673291851829L));
                PendingIntent jobExecutorIntent = PendingIntent.getBroadcast(context, -1, retryJobIntent, flags);

                // On API 30 and later the marker is cancelled and the process exit history is
                // checked instead.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (jobExecutorIntent != null) {
                        jobExecutorIntent.cancel();
                    }

                    ActivityManager am = (ActivityManager) context.getSystemService(StringDecoder.decode(-3258342579370037L));
                    List exitReasonList = SdkExtensionUtils.getHistoricalExitReasons(am);
                    if (exitReasonList != null && !exitReasonList.isEmpty()) {
                        for (int i = 0; i < exitReasonList.size(); i++) {
                            ApplicationExitInfo info = (ApplicationExitInfo) exitReasonList.get(i);
                            // User force stopped the app.
                            if (info.getReason() == 10) {
                                forceStopped = true;
                                break;
                            }
                        }
                    }
                } else if (jobExecutorIntent == null) {
                    // A missing alarm intent means the app was stopped since it was set.
                    scheduleAlarm(context);
                    // The marker is re-armed before the stop is recorded, so the next start can
                    // probe it again.
                    forceStopped = true;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // A failure to create or query the intent or the exit history is treated as a
                // force stop, which leads to a full reschedule.
                AdLogger logger = AdLogger.getInstance();
                StringDecoder.decode(-3258381234075701L);
                logger.warn(e);
                forceStopped = true;
            }

            // A force stop reschedules all work and returns before the narrower scheduling step.
            if (forceStopped) {
                AdLogger logger = AdLogger.getInstance();
                StringDecoder.decode(-3258007571920949L);
                logger.debug();
                config.rescheduleWork();
                return;
            }

            // Otherwise, pending work is handed to the schedulers only when something changed.
            if (needsScheduling) {
                AdLogger logger = AdLogger.getInstance();
                StringDecoder.decode(-3258750601263157L);
                logger.debug();
                WorkScheduler.schedule(this.config.configFactory, this.config.workDatabase, this.config.schedulers);
            }
        }
    }

    public final boolean shouldRun() {
        ConfigFactory factory = this.config.configFactory;
        factory.getClass();

        // TextUtils.isEmpty of a null argument is true, so this branch is taken and the method
        // returns true.
        if (TextUtils.isEmpty((CharSequence) null)) {
            AdLogger logger = AdLogger.getInstance();
            StringDecoder.decode(-3258913810020405L);
            logger.debug();
            return true;
        } else {
            Object[] formatArgs = new Object[1];
            boolean inProcess = ConfigCheck.isInProcess(this.appContext, factory);
            AdLogger logger = AdLogger.getInstance();
            String format = StringDecoder.decode(-3258553032767541L);
            formatArgs[0] = inProcess;
            String.format(format, formatArgs);
            logger.debug();
            return inProcess;
        }
    }


    @Override
    public final void run() {
        WorkConfig config = this.config;

        try {
            if (!this.shouldRun()) {

            } else {
                while (true) {
                    // Migration runs again before each attempt, including retries.
                    WorkCleanup.migrate(appContext);
                    AdLogger logger = AdLogger.getInstance();
                    StringDecoder.decode(-3259098493614133L);
                    logger.debug();

                    try {
                        this.cleanUpWork();
                        break;
                    } catch (SQLiteCantOpenDatabaseException
                             | SQLiteDatabaseCorruptException
                             | SQLiteDatabaseLockedException
                             | SQLiteTableLockedException
                             | SQLiteConstraintException
                             | SQLiteAccessPermException e) {

                        SQLiteException ex = e;
                        // Example: the first failure sleeps 300 ms, the second sleeps 600 ms, and
                        // the third throws an IllegalStateException wrapping the cause.
                        int currentRetry = this.retryCount + 1;
                        this.retryCount = currentRetry;
                        if (currentRetry >= 3) {
                            String message = StringDecoder.decode(-3259781393414197L);
                            AdLogger.getInstance().error(ex);
                            IllegalStateException exception = new IllegalStateException(message, ex);
                            config.configFactory.getClass();
                            throw exception;
                        }

                        Object[] thirdOne = new Object[1];
                        logger = AdLogger.getInstance();
                        String format = StringDecoder.decode(-3258265269958709L);
                        thirdOne[0] = currentRetry * 300L;
                        String.format(format, thirdOne);
                        logger.debug(ex);

                        // An interrupted sleep is ignored, and the next attempt starts at once.
                        try {
                            Thread.sleep((long) this.retryCount * 300L);
                        } catch (InterruptedException ignored) {

                        }
                    }
                }
            }
        } finally {
            // Runs whether cleanup succeeded, was skipped or threw.
            config.onCleanupFinished();

        }

    }

    static {
        StringDecoder.decode(-3257174348265525L);
        AdLogger.buildTag(StringDecoder.decode(-3257298902317109L));
        // Roughly ten years ahead, so the marker alarm does not fire in practice while its
        // PendingIntent stays registered.
        MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(3650L);
    }

    /**
     * Keeps the application context, so the runnable does not hold on to the caller's context.
     */
    public WorkCleanupRunnable(Context context, WorkConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
        this.retryCount = 0;
    }

    /**
     * Creates the marker that cleanUpWork probes for, matching its component, action and request
     * code -1. The flags are FLAG_UPDATE_CURRENT, plus FLAG_MUTABLE on release 30 or later.
     */
    public static void scheduleAlarm(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(StringDecoder.decode(-3257148578461749L));
        int flags = ParcelUtils.isAtLeastRelease30() ? 167772160 : 134217728;
        Intent alarmIntent = new Intent();
        alarmIntent.setComponent(new ComponentName(context, ForceStopRunnable.BroadcastReceiver.class));
        alarmIntent.setAction(StringDecoder.decode(-3258673291851829L));
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, -1, alarmIntent, flags);
        // 3650 days
        long cleanUpTime = System.currentTimeMillis() + MAX_AGE_MILLIS;
        // If the service is null, no alarm is set, so the next probe on older releases again finds
        // no marker.
        if (alarmManager != null) {
            alarmManager.setExact(0, cleanUpTime, pendingIntent); // RTC_WAKEUP
        }
    }
}
