package unnamed;

/** Adapts a source of signals for the signal collectors. */
public interface SignalAdapter {
}
