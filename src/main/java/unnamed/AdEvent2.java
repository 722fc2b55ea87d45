package unnamed;

/**
 * Events of a shown mediated ad. AdEventForwarder3 maps them by ordinal: DISMISS closes, LOADED
 * and COMPLETE resume, START opens and CLICK leaves the application; keep the order.
 */
public enum AdEvent2 {
    DISMISS,
    LOADED,
    START,
    COMPLETE,
    CLICK
}
