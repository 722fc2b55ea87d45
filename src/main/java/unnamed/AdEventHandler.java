package unnamed;

/**
 * Hears of the events of an ad service.
 */
public interface AdEventHandler {
}
