package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Kind 0 holds one track's samples as an extractor writes them: the format, the bytes, and each
 * sample's time, flags, size, offset and where its bytes start; the player reads them back in
 * order through SampleReader. Kind 3 is the text encoder of a codec list, whose encoding the
 * callers do not show.
 */
public final class SampleQueue implements Config, SampleReader {
    public final int kind;
    public Config2 format;
    public Config2 pendingFormat;
    public DrmSession pendingSession;
    public final ByteArrayOutputStream data = new ByteArrayOutputStream();
    public final ArrayList<long[]> samples = new ArrayList<>();
    /** The next sample the reader gets. */
    public int readIndex;
    /** Set once the loader has written every sample. */
    public volatile boolean upstreamEnded;
    /** Told when the format changes; the period may then be able to finish preparing. */
    public Runnable formatListener;

    public SampleQueue(int kind) {
        this.kind = kind;
    }

    @Override
    public final void format(Config2 format) {
        synchronized (this) {
            this.format = format;
        }
        if (this.formatListener != null) {
            this.formatListener.run();
        }
    }

    @Override
    public final synchronized void sampleData(int length, ByteReader data) {
        byte[] bytes = new byte[length];
        data.readBytes(bytes, 0, length);
        this.data.write(bytes, 0, length);
    }

    @Override
    public final synchronized void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        this.samples.add(new long[] {timeUs, flags, size, offset, this.data.size() - offset - size});
    }

    @Override
    public final synchronized boolean isReady() {
        return this.readIndex < this.samples.size() || this.upstreamEnded;
    }

    /** Skips the samples before position; returns how many were skipped. */
    @Override
    public final synchronized int skipToPosition(long position) {
        int skipped = 0;
        while (this.readIndex < this.samples.size() && this.samples.get(this.readIndex)[0] < position) {
            this.readIndex++;
            skipped++;
        }
        return skipped;
    }

    /**
     * -5 with a new format in formatHolder.value, -4 with the next sample (or the end-of-stream
     * flag 4 once the loader has ended) in buffer, -3 when nothing is there yet.
     */
    @Override
    public final synchronized int readData(ChannelInfo formatHolder, GrowableBuffers buffer, int flags) {
        if (this.format != null && formatHolder.value != this.format) {
            formatHolder.value = this.format;
            return -5;
        }
        buffer.reset();
        if (this.readIndex < this.samples.size()) {
            long[] sample = this.samples.get(this.readIndex++);
            buffer.ensureCapacity((int) sample[2]);
            buffer.dataBuffer.put(this.data.toByteArray(), (int) sample[4], (int) sample[2]);
            buffer.sizeLimit = sample[0];
            buffer.value = (int) sample[1];
            return -4;
        }
        if (this.upstreamEnded) {
            buffer.value = 4;
            return -4;
        }
        return -3;
    }

    @Override
    public final void maybeThrowError() {
    }

    /** Drops every sample, so the queue can be written again; the format stays. */
    public final synchronized void reset() {
        this.data.reset();
        this.samples.clear();
        this.readIndex = 0;
        this.upstreamEnded = false;
    }

    public final byte[] encode(String text) {
        throw new IllegalStateException("SampleQueue kind " + this.kind + ": encode");
    }
}
