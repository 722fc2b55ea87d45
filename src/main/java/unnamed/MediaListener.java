package unnamed;

/**
 * Hears of the DRM sessions of a child media source. A forwarding listener registers for these
 * with a source's drmEventDispatcher beside its load events; the app's sources report none.
 */
public interface MediaListener {
}
