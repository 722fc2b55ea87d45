package unnamed;

/** The format signals are collected in for an accepted ad format name. */
public enum SignalFormat {
    DEFAULT
}
