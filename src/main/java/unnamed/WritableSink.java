package unnamed;

/** Receives bytes: each write moves byteCount bytes out of source. */
public interface WritableSink {
    void write(long byteCount, SegmentBuffer source);

    void flush();

    Timeout timeout();

    void close();
}
