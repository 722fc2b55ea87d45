package unnamed;

import android.content.Context;

/**
 * The app-wide parts a signal collection job is built from: the app module with its context and
 * the providers of scheduled executors, the signal task, the clock and the request queue.
 */
public final class AppGraph {
    public final Module appModule;
    public final LazyProvider scheduledExecutors;
    public final LazyProvider signalTaskProvider;
    public final LazyProvider clockProvider;
    public final LazyProvider queueProvider;

    public AppGraph(Module appModule, LazyProvider scheduledExecutors, LazyProvider signalTaskProvider, LazyProvider clockProvider, LazyProvider queueProvider) {
        this.appModule = appModule;
        this.scheduledExecutors = scheduledExecutors;
        this.signalTaskProvider = signalTaskProvider;
        this.clockProvider = clockProvider;
        this.queueProvider = queueProvider;
    }

    /** The app's context. */
    public static final class Module {
        public final Context context;

        public Module(Context context) {
            this.context = context;
        }
    }
}
