package unnamed;

/**
 * Visibility of a declaration.
 */
public enum KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE
}
