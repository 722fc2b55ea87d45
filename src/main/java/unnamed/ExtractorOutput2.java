package unnamed;

/**
 * Receives the tracks an extractor finds.
 */
public interface ExtractorOutput2 {
    /** The output of track id, of the given type, made on first request. */
    Config track(int id, int type);
}
