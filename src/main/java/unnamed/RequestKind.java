package unnamed;

/**
 * The kind of request handler asked for; each kind has its own handler slot.
 */
public enum RequestKind {
    PRIMARY,
    SECONDARY,
    TERTIARY
}
