package unnamed;

/**
 * Sets up a mediation adapter: turns it on or off and starts it with a context. It is the
 * launcher of the ad the adapter loaded: the show step (InterstitialLoader, AdLoader3) launches
 * it through configure.
 */
public interface FlagConfigurator extends Launcher {
    void configure(boolean enabled, android.content.Context context, DelayedSignalScheduler scheduler) throws SdkException;

    @Override
    default void launch(boolean showAd, android.content.Context context, DelayedSignalScheduler continuation) throws SdkException {
        configure(showAd, context, continuation);
    }
}
