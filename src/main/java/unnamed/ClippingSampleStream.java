package unnamed;

/**
 * Reader that ends the stream at the period's endUs, and reads nothing while the period's start is
 * pending. Result -3 means nothing was read and -4 that a buffer was.
 */
public final class ClippingSampleStream implements SampleReader {
    public final ClippingMediaPeriod period;
    public final SampleReader stream;
    public boolean readEndOfStream;

    public ClippingSampleStream(ClippingMediaPeriod period, SampleReader stream) {
        this.period = period;
        this.stream = stream;
    }

    @Override
    public final boolean isReady() {
        return !this.period.hasPendingStart() && this.stream.isReady();
    }

    @Override
    public final int skipToPosition(long position) {
        return this.period.hasPendingStart() ? -3 : this.stream.skipToPosition(position);
    }

    @Override
    public final int readData(ChannelInfo formatHolder, GrowableBuffers buffer, int flags) {
        if (this.period.hasPendingStart()) {
            return -3;
        }
        if (this.readEndOfStream) {
            buffer.value = 4;
            return -4;
        }
        int result = this.stream.readData(formatHolder, buffer, flags);
        long endUs = this.period.endUs;
        // A buffer at or past the end is replaced by the end-of-stream flag (4).
        if (endUs != Long.MIN_VALUE && result == -4 && buffer.sizeLimit >= endUs) {
            buffer.reset();
            buffer.value = 4;
            this.readEndOfStream = true;
        }
        return result;
    }

    @Override
    public final void maybeThrowError() {
        this.stream.maybeThrowError();
    }
}
