package unnamed;

/** Parses cues out of a run of subtitle bytes and writes them out. */
public interface Closeable2 {
    void parseCues(byte[] data, int offset, int length, CueBundleWriter writer);
}
