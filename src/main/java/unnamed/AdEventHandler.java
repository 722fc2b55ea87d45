package unnamed;

/**
 * Hears of the events of an ad service.
 */
public interface AdEventHandler {
    /** Sets where app events and load results go; null stops them. */
    void setAppEventListener(AdState state);
}
