package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Kind 0 wraps another source with a TimeoutTask. Kind 1 reads an InputStream and checks a
 * Timeout deadline. The roles of peer and wrapped swap between kinds.
 */
public final class StreamSource implements ByteSource {
    public final int kind;
    public final Object peer;
    public final Object wrapped;

    @Override
    public final Timeout timeout() {
        switch (this.kind) {
            case 0:
                // Kind 0 exposes the task itself as its timeout.
                return (TimeoutTask) this.peer;
            default:
                return (Timeout) this.wrapped;
        }
    }

    @Override
    public final void close() {
        try {
            switch (this.kind) {
                case 0: {
                    TimeoutTask timeoutTask = (TimeoutTask) this.peer;
                    try {
                        try {
                            // never runs; it only makes the IOException catch below legal
                            if (false) {
                                throw (IOException) null;
                            }
                            ((StreamSource) this.wrapped).close();
                        } catch (IOException e) {
                            // If exit reports the deadline passed, the IOException is replaced by
                            // a timeout exception carrying it as cause.
                            throw timeoutTask.exit() ? timeoutTask.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        // Any failure finishes the task with false, and success finishes it with
                        // true.
                        timeoutTask.exit(false);
                        throw th;
                    }
                    timeoutTask.exit(true);
                    return;
                }
                default:
                    ((InputStream) this.peer).close();
                    return;
            }
        } catch (Throwable th) {
            // Rethrows unchanged, so checked exceptions pass through undeclared.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return StringDecoder.decode(-5239499323865141L) + ((StreamSource) this.wrapped) + StringDecoder.decode(-5239589518178357L);
            default:
                return StringDecoder.decode(-5226850645178421L) + ((InputStream) this.peer) + StringDecoder.decode(-5226885004916789L);
        }
    }

    public StreamSource(Timeout timeoutBase, InputStream inputStream) {
        this.kind = 1;
        this.wrapped = timeoutBase;
        this.peer = inputStream;
    }

    public StreamSource(TimeoutTask timeout, StreamSource source) {
        this.kind = 0;
        this.peer = timeout;
        this.wrapped = source;
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            switch (this.kind) {
                case 0: {
                    TimeoutTask timeoutTask = (TimeoutTask) this.peer;
                    // enter runs before the delegate read, and finish runs on every exit path.
                    timeoutTask.enter();
                    long result;
                    try {
                        try {
                            // never runs; it only makes the IOException catch below legal
                            if (false) {
                                throw (IOException) null;
                            }
                            result = ((StreamSource) this.wrapped).read(byteCount, sink);
                        } catch (IOException e) {
                            throw timeoutTask.exit() ? timeoutTask.newTimeoutException(e) : e;
                        }
                    } catch (Throwable th) {
                        timeoutTask.exit(false);
                        throw th;
                    }
                    timeoutTask.exit(true);
                    return result;
                }
                default:
                    try {
                        ((Timeout) this.wrapped).throwIfReached();
                        // Guarantees room for at least one byte. toRead is at most byteCount and
                        // 8192 minus the tail's limit, e.g. limit 1000 allows 7192 bytes.
                        DataSegment tail = sink.writableSegment(1);
                        int toRead = (int) Math.min(byteCount, DataSegment.SIZE - tail.limit);
                        int bytesRead = ((InputStream) this.peer).read(tail.data, tail.limit, toRead);
                        // End of stream returns -1 and leaves the sink unchanged.
                        if (bytesRead == -1) {
                            return -1L;
                        }
                        // limit and sink size grow together so they stay consistent.
                        tail.limit += bytesRead;
                        sink.size += bytesRead;
                        return bytesRead;
                    } catch (AssertionError e) {
                        // Only an AssertionError with a cause and a matching message becomes
                        // IOException. Any other is rethrown as is.
                        if (e.getCause() != null && e.getMessage() != null && e.getMessage().contains(StringDecoder.decode(-5242286757640245L))) {
                            throw new IOException(e);
                        }
                        throw e;
                    }
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them, as the interface methods declare none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
