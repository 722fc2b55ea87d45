package unnamed;

/**
 * Adds no behaviour beyond what Callback itself provides.
 */
public final class NoOpCallback implements Callback {
}
