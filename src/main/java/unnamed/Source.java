package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * A source of data. Elementary stream readers take bytes through consume between packetStarted
 * and packetFinished, after createTracks; byte sources hand out bytes through read. Each
 * implementor overrides the methods of its kind; the paired names (setStartTimeUs, onDiscontinuity,
 * init) are the same steps.
 */
public interface Source extends Closeable {

    /** Forgets any partly read data, as after a seek. */
    default void seek() {
    }

    default void consume(ByteReader data) throws ParserException {
        throw new UnsupportedOperationException();
    }

    default void createTracks(ExtractorOutput output, SequenceCounter counter) {
        init(output, counter);
    }

    default void init(ExtractorOutput output, SequenceCounter counter) {
    }

    default void packetStarted(int flags, long timeUs) {
        setStartTimeUs(flags, timeUs);
    }

    default void setStartTimeUs(int flags, long timeUs) {
    }

    default void packetFinished(boolean isEndOfInput) {
        onDiscontinuity(isEndOfInput);
    }

    default void onDiscontinuity(boolean isEndOfInput) {
    }

    /** Reads up to byteCount bytes into sink; returns the count read, or -1 at the end. */
    default long read(long byteCount, SegmentBuffer sink) throws IOException {
        throw new UnsupportedOperationException();
    }

    default Timeout timeout() {
        return null;
    }

    @Override
    default void close() throws IOException {
    }
}
