package unnamed;

/**
 * The lock a renderer's counters are updated under; a reader synchronizes on it so it sees the
 * counts as last written.
 */
public final class Monitor {
}
