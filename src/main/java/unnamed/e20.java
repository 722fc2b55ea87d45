package unnamed;

/**
 * A data source an extractor reads from.
 */
public final class e20 {
}
