package unnamed;

/**
 * The sensor a SignalManager listens to: none, the motion sensor, or the proximity sensor. The
 * manager maps modes to sensors by ordinal, so the order is fixed.
 */
public enum SignalMode {
    DEFAULT,
    PRIMARY,
    SECONDARY
}
