package unnamed;

/** Reader that moves sample times out by offsetUs, and skip positions in by it. */
public final class OffsetSampleStream implements SampleReader {
    public final SampleReader stream;
    public final long offsetUs;

    public OffsetSampleStream(SampleReader stream, long offsetUs) {
        this.stream = stream;
        this.offsetUs = offsetUs;
    }

    @Override
    public final boolean isReady() {
        return this.stream.isReady();
    }

    @Override
    public final int skipToPosition(long position) {
        return this.stream.skipToPosition(position - this.offsetUs);
    }

    @Override
    public final int readData(ChannelInfo formatHolder, GrowableBuffers buffer, int flags) {
        int result = this.stream.readData(formatHolder, buffer, flags);
        // -4 means a buffer was read; sizeLimit holds its time.
        if (result == -4) {
            buffer.sizeLimit += this.offsetUs;
        }
        return result;
    }

    @Override
    public final void maybeThrowError() {
        this.stream.maybeThrowError();
    }
}
