package unnamed;

import androidx.work.impl.WorkDatabase;

/**
 * Stops one work spec, with every database change made inside a single transaction.
 */
public final class StopWorkRunnable implements Runnable {
    static {
        AdLogger.buildTag(StringDecoder.decode(-3269642638325813L));
    }

    public final WorkConfig processor;
    public final String workSpecId;
    public final boolean stopping;

    public StopWorkRunnable(final WorkConfig processor, final String workSpecId, final boolean stopping) {
        this.processor = processor;
        this.workSpecId = workSpecId;
        this.stopping = stopping;
    }

    @Override
    public final void run() {
        final WorkConfig processor = this.processor;
        final WorkDatabase database = processor.database;
        final WorkProcessor workProcessor = processor.workProcessor;
        final AdContext2 specStore = database.workSpecDao();
        database.beginTransaction();
        try {
            final String workSpecId = this.workSpecId;
            boolean isTracked;
            // Under the processor lock, this only takes a snapshot of whether the work is running.
            synchronized (workProcessor.lock) {
                isTracked = workProcessor.runningWork.containsKey(workSpecId);
            }
            boolean stopped;
            // With stopping set, only foreground work is stopped, and the stored state is left
            // untouched.
            if (this.stopping) {
                stopped = this.processor.workProcessor.stopForeground(this.workSpecId);
            }
            else {

                // Work that is not tracked but is still stored as RUNNING is reset to ENQUEUED
                // before stopWork runs.
                if (!isTracked && specStore.getState(this.workSpecId) == ServiceRecord.RUNNING) {
                    specStore.setState(ServiceRecord.ENQUEUED, this.workSpecId);
                }
                stopped = this.processor.workProcessor.stopWork(this.workSpecId);
            }
            final AdLogger logger = AdLogger.getInstance();
            final String s = StringDecoder.decode(-3269432184928309L);
            String.format(s, this.workSpecId, Boolean.valueOf(stopped));
            logger.debug();
            // Marked successful only if nothing above threw. endTransaction then commits;
            // otherwise it rolls back.
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
        }
    }
}
