package unnamed;

/**
 * Turns the signals collected for a load into its pending response; collector is told of each ad
 * request as it is made.
 */
public abstract class SignalPipeline {
    public Collector collector;

    public abstract ResultFuture process(AdInfoParcel signals);

    /** Told of each ad request a pipeline sees. */
    public interface Collector {
        void collect(AdRequest request);
    }
}
