package unnamed;

/** Sets up a mediation adapter: turns it on or off and starts it with a context. */
public interface FlagConfigurator {
    void configure(boolean enabled, android.content.Context context, DelayedSignalScheduler scheduler) throws SdkException;
}
