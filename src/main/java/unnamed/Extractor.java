package unnamed;

import java.io.IOException;
import java.util.List;

/** Pulls samples out of one container format, writing its tracks to an ExtractorOutput. */
public interface Extractor {
    /** Whether input looks like this extractor's format; only peeks at the input. */
    boolean sniff(PeekableInput input) throws IOException;

    void init(ExtractorOutput output);

    /** Reads from input; 0 to continue, -1 at the end, 1 when positionHolder holds a seek position. */
    int read(PeekableInput input, DurationParser positionHolder) throws IOException;

    /** Prepares to read from position, the byte offset of the sample at timeUs. */
    void seek(long position, long timeUs);

    List getTrackInfos();
}
