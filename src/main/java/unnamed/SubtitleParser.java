package unnamed;

/** Parses subtitle data into timed cues, handing each group to output. */
public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, CueBundleWriter output);
}
