package unnamed;

/**
 * What a full buffer does with a new value: DEFAULT makes the sender wait, the others drop the
 * oldest or the newest value.
 */
public enum OverflowPolicy {
    DEFAULT,
    DROP_OLDEST,
    DROP_LATEST
}
