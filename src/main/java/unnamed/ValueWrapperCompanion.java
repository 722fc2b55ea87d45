package unnamed;

/**
 * Companion of ValueWrapper; its single instance also serves as a sentinel.
 */
public final class ValueWrapperCompanion {
}
