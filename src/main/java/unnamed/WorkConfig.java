package unnamed;

import android.content.Context;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one background-work setup: its database, processor and schedulers. Made on first use,
 * it then runs WorkCleanupRunnable once to reconcile stored work after a restart.
 */
public final class WorkConfig {
    public static final String DATABASE_NAME = WorkCleanup.DATABASE_NAME;
    private static WorkConfig instance;

    public final Context context;
    public final ConfigFactory configFactory = new ConfigFactory();
    public final WorkDatabase database;
    public final WorkDatabase workDatabase;
    public final WorkDatabaseHolder databaseHolder;
    public final ExecutorService backgroundExecutor;
    public final WorkProcessor workProcessor;
    public final WorkProcessor processor;
    public final List schedulers;
    public boolean cleanupFinished;

    public WorkConfig(Context context) {
        this.context = context.getApplicationContext();
        WorkDatabase_Impl database = new WorkDatabase_Impl();
        AdRequestBuilder2 builder = new AdRequestBuilder2(this.context, DATABASE_NAME);
        DatabaseConfig config = new DatabaseConfig(builder.serviceHolder, false, true);
        WorkDatabaseMigrator migrator = new WorkDatabaseMigrator(config, new BoundaryListenerAdapter(database, 0), DATABASE_NAME, null);
        database.openHelper = new DatabaseHolder(this.context, DATABASE_NAME, migrator, true);
        this.database = database;
        this.workDatabase = database;
        this.databaseHolder = new WorkDatabaseHolder(database);
        this.backgroundExecutor = Executors.newFixedThreadPool(Math.max(2, Math.min(Runtime.getRuntime().availableProcessors() - 1, 4)));
        this.workProcessor = new WorkProcessor(this.context, database, this.backgroundExecutor);
        this.processor = this.workProcessor;
        this.schedulers = Collections.singletonList(new WorkScheduler(this.context));
        this.backgroundExecutor.execute(new WorkCleanupRunnable(this.context, this));
    }

    public static synchronized WorkConfig getInstance(Context context) {
        if (instance == null) {
            instance = new WorkConfig(context);
        }
        return instance;
    }

    /** Hands all stored work to the schedulers again. */
    public final void rescheduleWork() {
        WorkScheduler.schedule(this.configFactory, this.database, this.schedulers);
    }

    public final void reschedule() {
        this.backgroundExecutor.execute(this::rescheduleWork);
    }

    public final void stopWork(String workSpecId) {
        this.backgroundExecutor.execute(new StopWorkRunnable(this, workSpecId, false));
    }

    public final synchronized void onCleanupFinished() {
        this.cleanupFinished = true;
    }
}
