package unnamed;

import android.content.Context;
import android.os.SystemClock;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * One run of adapter start-up: the latest status of each adapter by name, the future that settles
 * when the run ends, and the logs its tasks write to. The sink fields are one SignalRecorder seen
 * under the names its callers use.
 */
public final class AppStartupTracker {

    public final Context fallbackContext;
    public final Context signalContext;
    public final WeakReference contextRef;
    public final ManagedExecutorService executor;
    public final Executor backgroundExecutor;
    public final ScheduledExecutorService scheduler;
    public final AdapterLoader adapterRegistry;
    public final StateSource stateSource;
    public final EventQueue eventQueue;

    public final SignalRecorder signalRecorder = new SignalRecorder();
    public final SignalRecorder statusRecorder = signalRecorder;
    public final SignalRecorder statusReporter = signalRecorder;
    public final SignalRecorder statusTracker = signalRecorder;
    public final SignalRecorder requestTracker = signalRecorder;
    public final SignalRecorder eventLog = signalRecorder;
    public final SignalRecorder sink = signalRecorder;
    public final SignalRecorder errorSink = signalRecorder;
    public final SignalRecorder errorReporter = signalRecorder;
    public final EntryRecorder recorder = new EntryRecorder(signalRecorder);

    /** Settles when the run ends; fails when the adapter config cannot be had. */
    public final ResultFuture readyFuture = new ResultFuture();
    public final ResultFuture callback = readyFuture;

    private final LinkedHashMap statuses = new LinkedHashMap();
    private boolean started;
    /** Set once the adapter config has arrived. */
    public boolean pending;
    public boolean initFailed;
    /** elapsedRealtime when initialize ran. */
    public long startTime;

    public AppStartupTracker(Context context, ManagedExecutorService executor, Executor backgroundExecutor,
            ScheduledExecutorService scheduler, AdapterLoader adapterRegistry, StateSource stateSource,
            EventQueue eventQueue) {
        this.fallbackContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.signalContext = this.fallbackContext;
        this.contextRef = new WeakReference(context);
        this.executor = executor;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduler = scheduler;
        this.adapterRegistry = adapterRegistry;
        this.stateSource = stateSource;
        this.eventQueue = eventQueue;
    }

    /**
     * Starts the run once: notes the start time and arms the watchdog that records a time-out if
     * the adapter config has not arrived within the adapter time-out.
     */
    public final void initialize() {
        synchronized (this) {
            if (this.started) {
                return;
            }
            this.started = true;
            this.startTime = SystemClock.elapsedRealtime();
        }
        long timeoutSeconds = (Long) FlagKeys.ADAPTER_INIT_TIMEOUT_SECONDS.getValue();
        this.scheduler.schedule(new DelayedTask2(this, 0), timeoutSeconds, TimeUnit.SECONDS);
    }

    /** Stores the latest status for adapterName, replacing any earlier one. */
    public final synchronized void recordEntry(String adapterName, int latencyMs, String description, boolean ready) {
        this.statuses.put(adapterName, new ItemCreator(adapterName, ready, latencyMs, description));
    }

    public final void updateStatus(String adapterName, int latencyMs, String description, boolean ready) {
        recordEntry(adapterName, latencyMs, description, ready);
    }

    /** The statuses in the order the adapters were first seen. */
    public final synchronized ArrayList getStatuses() {
        return new ArrayList(this.statuses.values());
    }
}
