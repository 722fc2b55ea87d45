package unnamed;

/** How an ad's session is shown: over the app, or inline in its layout. */
public enum DisplayMode {
    OVERLAY,
    INLINE
}
