package unnamed;

/** Receives the tracks an extractor finds in a stream, and its seek map. */
public interface ExtractorOutput {
    /** The output of track id, of the given type, made on first call. */
    Config track(int id, int type);

    /** Called once every track has been made. */
    void endTracks();

    void setSeekMap(ReadableSource seekMap);
}
