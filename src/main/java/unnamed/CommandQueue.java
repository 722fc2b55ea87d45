package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.background.systemalarm.SystemAlarmService;

import java.util.ArrayList;

/**
 * The queue of work commands that SystemAlarmService receives. Commands run one at a time: the
 * head is handled off the main thread (CommandRunnable mode 0), then removed on the main thread
 * (mode 1), which starts the next or reports completion to service.
 */
public final class CommandQueue implements ExecutionListener {
    public static final int TAG = 0;

    public final Context context;
    public final ArrayList<Intent> commands = new ArrayList<>();
    public Intent currentIntent;
    public final AlarmWorkReceiver alarmWorkReceiver;
    public final SerialTaskExecutor serialExecutor;
    public final TaskTimer workTimer = new TaskTimer();
    public final WorkConfig config;
    public final WorkConfig workManager;
    public final WorkProcessor processor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public TaskExecutor taskExecutor;
    public TaggedWrapper taggedWrapper;
    public SystemAlarmService service;

    public CommandQueue(Context context) {
        this.context = context.getApplicationContext();
        this.alarmWorkReceiver = new AlarmWorkReceiver(this.context);
        this.config = WorkConfig.getInstance(this.context);
        this.workManager = this.config;
        this.processor = this.config.workProcessor;
        this.serialExecutor = new SerialTaskExecutor(this.config.backgroundExecutor);
        this.processor.addExecutionListener(this);
    }

    /** Queues intent as a command; the start id goes with it as an extra. */
    public final boolean enqueue(int startId, Intent intent) {
        if (intent.getAction() == null || intent.getAction().isEmpty()) {
            return false;
        }
        // The same extra key that CommandRunnable reads the start id from.
        intent.putExtra(StringDecoder.decode(-2846953431889973L), startId);
        synchronized (this.commands) {
            boolean idle = this.commands.isEmpty();
            this.commands.add(intent);
            if (idle) {
                scheduleNext();
            }
        }
        return true;
    }

    /** Runs task on the main thread. */
    public final void enqueue(Runnable task) {
        this.mainHandler.post(task);
    }

    public final void post(Runnable task) {
        this.mainHandler.post(task);
    }

    /** The follow-up step must run on the main thread. */
    public final void processQueue() {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            throw new IllegalStateException("Needs to be invoked on the main thread.");
        }
    }

    /** Handles the head command on the serial executor. */
    public final void scheduleNext() {
        this.serialExecutor.execute(new CommandRunnable(this, 0));
    }

    /** Queues the execution-completed command for the work. */
    public final void markExecuted(String workSpecId, boolean needsReschedule) {
        // Action and extras are the ones AlarmWorkReceiver.handleIntent reads for it.
        Intent intent = new Intent(this.context, SystemAlarmService.class);
        intent.setAction(StringDecoder.decode(-2839883915720757L));
        intent.putExtra(StringDecoder.decode(-2836971927894069L), workSpecId);
        intent.putExtra(StringDecoder.decode(-2837590403184693L), needsReschedule);
        post(new DispatchTask2(0, this, intent));
    }

    @Override
    public final void onExecuted(String workSpecId, boolean needsReschedule) {
        markExecuted(workSpecId, needsReschedule);
    }
}
