package unnamed;

import java.util.concurrent.Future;

/**
 * Runs an ad request through the loading stages for one ad unit. pendingFuture is the running load,
 * null before the first; the video options set on pipelineState apply to the next load.
 */
public abstract class AdRequestPipeline {
    public final State pipelineState = new State();
    public Future pendingFuture;

    /** Starts a load of request for adUnitId; false when it was not started. */
    public abstract boolean submit(AdRequestParcel request, String adUnitId, EmptyExtension extension, ValueHolder3 callback);

    /** Options kept for the next load. */
    public static final class State {
        public IntParcelable2 options;
    }
}
