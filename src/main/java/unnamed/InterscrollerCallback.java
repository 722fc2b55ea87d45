package unnamed;

/**
 * Hears the outcome of an interscroller load. An interscroller ad is shown as a banner view, so
 * the outcome reaches the listener the way a banner's does.
 */
public final class InterscrollerCallback extends MultiDispatcher {
    public InterscrollerCallback(BannerListener listener, RemoteController controller) {
        super(listener, controller, 6, false);
    }
}
