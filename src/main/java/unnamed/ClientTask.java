package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The parts of one client signal task, as its bindings hand them over; kind tells which form it
 * was built in: 0 a bridge future with the executor and scheduler it runs on, 2 a state manager
 * with the executor and context, 3 a clock with the scheduler and executor.
 */
public final class ClientTask implements SignalSource {
    public final int kind;
    public final Object source;
    public final Executor executor;
    public final ScheduledExecutorService scheduler;
    public final Context context;

    public ClientTask(ListenableFuture bridge, Executor2 executor, ScheduledExecutorService scheduler, int kind) {
        this.kind = kind;
        this.source = bridge;
        this.executor = executor;
        this.scheduler = scheduler;
        this.context = null;
    }

    public ClientTask(Object stateManager, Executor2 executor, Context context, int kind) {
        this.kind = kind;
        this.source = stateManager;
        this.executor = executor;
        this.scheduler = null;
        this.context = context;
    }

    public ClientTask(ClockSource clock, ScheduledExecutorService scheduler, Executor executor) {
        this.kind = 3;
        this.source = clock;
        this.executor = executor;
        this.scheduler = scheduler;
        this.context = null;
    }

    @Override
    public final int getRequestCode() {
        throw new IllegalStateException("ClientTask kind " + kind + " has no request code");
    }

    /** No kind shows what it collects, so its signals fail, and a load leaves them out. */
    @Override
    public final ListenableFuture getSignals() {
        return StringDecoder.failed(new IllegalStateException("ClientTask kind " + kind + " has no signals"));
    }
}
