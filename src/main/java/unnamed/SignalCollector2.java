package unnamed;

import android.content.Context;

/**
 * The parts a signal collection runs with, as ComponentFactory2 kind 8 hands them over: the
 * context, the signal config, the store, the runner and the sink events go to.
 */
public final class SignalCollector2 {
    public final Context context;
    public final SignalConfig config;
    public final SignalStore store;
    public final TaskRunner runner;
    public final EventSink sink;

    public SignalCollector2(Context context, SignalConfig config, SignalStore store, TaskRunner runner, EventSink sink) {
        this.context = context;
        this.config = config;
        this.store = store;
        this.runner = runner;
        this.sink = sink;
    }
}
