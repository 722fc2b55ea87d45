package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * Runs an ad request through the loading stages for one ad unit. pendingFuture is the running load,
 * null before the first; the video options set on pipelineState apply to the next load. The ad
 * unit's listeners (dispatcher) hear a failed load.
 */
public final class AdRequestPipeline {
    public final State pipelineState = new State();
    public Future pendingFuture;
    public final Context context;
    public final Executor executor;
    public final AppComponents components;
    public final ListenerDispatcher dispatcher;
    public final AdRequestBuilder3 requestBuilder = new AdRequestBuilder3();

    public AdRequestPipeline(Context context, Executor executor, AppComponents components, ListenerDispatcher dispatcher, AdConfigParcel adSize) {
        this.context = context;
        this.executor = executor;
        this.components = components;
        this.dispatcher = dispatcher;
        this.requestBuilder.adSize = adSize;
    }

    /**
     * Starts a load of request for adUnitId; false when one is still running. The loaded ad goes to
     * callback's onResult; on a failure the dispatcher reports the error and callback hears the load
     * is over (onAdReady).
     */
    public synchronized boolean submit(AdRequestParcel request, String adUnitId, EmptyExtension extension, final ValueHolder3 callback) {
        Future running = this.pendingFuture;
        if (running != null && !running.isDone()) {
            return false;
        }
        AdRequestBuilder3 builder = this.requestBuilder;
        builder.requestId = adUnitId;
        builder.request = request;
        builder.callback = this.pipelineState.options;
        ConfigLoaderModule session = new ConfigLoaderModule(0);
        session.f = this.context;
        session.g = builder.build();
        // The dispatcher hears the load's events first and last, as the interstitial loader's does.
        StateBuilder stateBuilder = new StateBuilder();
        stateBuilder.addLeadEntry(this.dispatcher, this.executor);
        stateBuilder.addTailEntry(this.dispatcher, this.executor);
        TaskHolder taskHolder = new TaskHolder(this.components.self, new CallbackDispatcher(23), new SignalRegistry(stateBuilder),
                new AdLoaderBuilder(session), new FlagModule(26, false), null, null, null);
        final ConfigLoader loader = (ConfigLoader) taskHolder.loaderProvider.get();
        this.pendingFuture = loader.loadTo(callback, this.dispatcher, this.executor).future;
        return true;
    }

    /** Options kept for the next load. */
    public static final class State {
        public IntParcelable2 options;
    }
}
