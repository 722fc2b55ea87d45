package unnamed;

/**
 * The counters of a renderer, written on the playback thread under this object's lock; a reader
 * on another thread synchronizes on it first, so it sees the latest values.
 */
public final class LockHolder {
}
