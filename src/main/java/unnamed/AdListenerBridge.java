package unnamed;

/**
 * The listener a single-listener ad load registers in place of the full listener sets; the loader
 * sets the dispatcher and interaction proxy once the ad is shown.
 */
public final class AdListenerBridge {
    public AdEventDispatcher dispatcher;
    public AdEventListenerProxy proxy;
}
