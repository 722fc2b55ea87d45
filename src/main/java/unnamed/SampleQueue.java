package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Kind 0 holds one track's samples as an extractor writes them: the format, the bytes, and each
 * sample's time, flags, size and offset. Kind 3 is the text encoder of a codec list, whose
 * encoding the callers do not show.
 */
public final class SampleQueue implements Config {
    public final int kind;
    public Config2 format;
    public Config2 pendingFormat;
    public DrmSession pendingSession;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final ArrayList<long[]> samples = new ArrayList<>();

    public SampleQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public final void format(Config2 format) {
        this.format = format;
    }

    @Override
    public final void sampleData(int length, ByteReader data) {
        byte[] bytes = new byte[length];
        data.readBytes(bytes, 0, length);
        this.data.write(bytes, 0, length);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        this.samples.add(new long[] {timeUs, flags, size, offset});
    }

    /** Drops every sample and the format, so the queue can be written again from the start. */
    public final void reset() {
        this.data.reset();
        this.samples.clear();
        this.format = null;
    }

    public final byte[] encode(String text) {
        throw new IllegalStateException("SampleQueue kind " + this.kind + ": encode");
    }
}
