package unnamed;

/**
 * Kinds of ad and of stored web data. PRIMARY, SECONDARY and TERTIARY pick the store a WebSource
 * lookup reads; g to k are the network kinds RequestBatch matches by name.
 */
public enum AdFormat {
    DEFAULT_FORMAT,
    INTERSTITIAL,
    WEB_SESSION,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    g,
    h,
    i,
    j,
    k
}
