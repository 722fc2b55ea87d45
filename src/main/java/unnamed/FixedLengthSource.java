package unnamed;

import java.io.IOException;
import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

/**
 * Source for a body of known length. remainingBytes must hold that length before the first read.
 */
public final class FixedLengthSource extends SourceWrapper {
    public long remainingBytes;

    public FixedLengthSource(Http1Codec codec) {
        super(codec);
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            if (this.closed) {
                String msg = StringDecoder.decode(-4488760515360821L);
                throw new IllegalStateException(msg);
            }
            long remaining = this.remainingBytes;
            long result = -1;
            if (remaining == 0) {
                return result;
            }
            // Each call reads at most byteCount bytes and never past the end of the body.
            long actual = Math.min(remaining, byteCount);
            long read = super.read(actual, sink);
            // If the stream ends before remainingBytes reaches zero, a ProtocolException is thrown
            // after handleFailure(false, ...).
            if (read == -1) {
                String msg = StringDecoder.decode(-4488790580131893L);
                ProtocolException exception = new ProtocolException(msg);
                this.handleFailure(false, exception);
                throw exception;
            } else {
                long newRemaining = this.remainingBytes - read;
                this.remainingBytes = newRemaining;
                // Reaching exactly zero reports completion once, through handleFailure(true,
                // null).
                if (newRemaining == 0) {
                    this.handleFailure(true, null);
                }
                return read;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public final void close() {
        if (this.closed) return;

        // Unread bytes are discarded for up to 100 ms. A timeout or an IOException ends the
        // exchange through handleFailure(false, null).
        if (this.remainingBytes != 0) {
            boolean b = false;
            int timeout = 100;
            TimeUnit unit = TimeUnit.MILLISECONDS;

            try {
                boolean drained = SocketUtil.discard(this, timeout, unit);
                b = drained;
            } catch (IOException ignored) {
            }
            if (!b) {
                this.handleFailure(false, null);
            }
        }
        this.closed = true;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
