package unnamed;

/**
 * Whether a SignalManager has an attach waiting for its connection: NONE before any, DEFAULT once
 * one is made.
 */
public enum PendingMode {
    NONE,
    DEFAULT
}
