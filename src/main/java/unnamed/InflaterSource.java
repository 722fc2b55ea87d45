/*
 * Inflates compressed bytes read from a buffered source into a segment buffer. read points the
 * inflater at the source's head segment without removing those bytes and remembers their count in
 * bufferedBytes. Only when the inflater needs more input, finishes or needs a dictionary are the
 * bytes it actually used skipped from the source. Each call returns the number of bytes written
 * into the sink's tail segment, or -1 once the stream ends. close ends the inflater and closes the
 * source a single time.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements ByteSource {
    public final RealBufferedSource source;
    public final Inflater inflater;
    /**
     * This counts bytes of the head segment that were given to the inflater but not yet skipped
     * from the source, and is 0 when none are outstanding.
     */
    public int bufferedBytes;
    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final Timeout timeout() {
        return this.source.source.timeout();
    }

    @Override
    public final long read(long byteCount, SegmentBuffer sink) {
        try {
            RealBufferedSource bufferedSource;
            if (!this.closed) {
                // A request for zero bytes returns 0 before the inflater or the source is touched.
                if (byteCount == 0L) {
                    return 0L;
                }
                while (true) {
                    Inflater inflater = this.inflater;
                    boolean needsInput = inflater.needsInput();
                    bufferedSource = this.source;
                    boolean exhausted = false;
                    if (needsInput) {
                        int held = this.bufferedBytes;
                        if (held != 0) {
                            // Once the inflater needs input it holds nothing, so the whole
                            // handed-over count is consumed. With 100 bytes given, all 100 are
                            // skipped and bufferedBytes returns to 0.
                            int consumed = held - inflater.getRemaining();
                            this.bufferedBytes -= consumed;
                            bufferedSource.skip(consumed);
                        }
                        // Needing input while bytes remain would break that rule, so it throws
                        // IllegalStateException.
                        if (inflater.getRemaining() != 0) {
                            throw new IllegalStateException(StringDecoder.decode(-5240418446866485L));
                        } else if (bufferedSource.exhausted()) {
                            // Exhaustion only marks that no more input exists; one more inflate
                            // attempt still runs to drain pending output.
                            exhausted = true;
                        } else {
                            DataSegment head = bufferedSource.buffer.head;
                            int limit = head.limit;
                            int pos = head.pos;
                            // The inflater is offered only one segment at a time.
                            this.bufferedBytes = limit - pos;
                            inflater.setInput(head.data, pos, limit - pos);
                        }
                    }
                    try {
                        DataSegment tail = sink.writableSegment(1);
                        // Output is capped by byteCount and the tail segment's 8192-byte capacity.
                        // For example, a limit of 8000 allows at most 192 bytes.
                        long min = Math.min(byteCount, (long) (DataSegment.SIZE - tail.limit));
                        // A result of 0 can mean the inflater needs input, needs a dictionary or
                        // has finished; the checks below tell these apart.
                        int inflate = inflater.inflate(tail.data, tail.limit, (int) min);
                        if (inflate > 0) {
                            tail.limit += inflate;
                            long inflated = (long) inflate;
                            sink.size += inflated;
                            return inflated;
                        }
                        // When the inflater is not finished and needs no dictionary, the loop
                        // fetches more input. If the source is already exhausted, the compressed
                        // data ended early and EOFException is thrown.
                        if (!inflater.finished()) {
                            if (!inflater.needsDictionary()) {
                                if (!exhausted) {
                                    continue;
                                } else {
                                    throw new EOFException(StringDecoder.decode(-5240293892814901L));
                                }
                            }
                        }
                        int remainingHeld = this.bufferedBytes;
                        if (remainingHeld != 0) {
                            // At the end of the stream, unused bytes stay in the source for later
                            // readers. With 100 given and 30 left over, 70 are skipped and
                            // bufferedBytes becomes 30.
                            int consumed = remainingHeld - inflater.getRemaining();
                            this.bufferedBytes -= consumed;
                            bufferedSource.skip(consumed);
                        }
                        // A tail segment that received nothing is unlinked from the sink and
                        // recycled before -1 is returned.
                        if (tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            StringDecoder.recycle(tail);
                        }
                        return -1;
                    } catch (DataFormatException e) {
                        // DataFormatException is turned into IOException. The outer catch then
                        // rethrows every throwable unchanged.
                        throw new IOException(e);
                    }
                }
            } else {
                // Reading after close throws IllegalStateException.
                throw new IllegalStateException(StringDecoder.decode(-5240813583857717L));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() throws IOException {
        // The closed flag guards repeat calls, so the inflater is ended and the source closed only
        // once.
        if (!this.closed) {
            this.inflater.end();
            this.closed = true;
            this.source.close();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
