package unnamed;

/** A mediation adapter as a loader drives it: started with a context, then resumed and released. */
public interface AdListener3 {
    void start(boolean enabled, android.content.Context context, DelayedSignalScheduler scheduler) throws SdkException;

    void resume();

    void release();
}
