package unnamed;

/**
 * The store of collected signals a signal collector writes to.
 */
public final class SignalStore {
}
