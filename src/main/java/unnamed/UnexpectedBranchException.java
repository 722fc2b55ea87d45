package unnamed;

/**
 * Thrown when a value matches none of the cases a switch over its kinds expects.
 */
public final class UnexpectedBranchException extends RuntimeException {
}
