/*
 * Holds shared state for reading from upstream into a 64-byte BitReader buffer and passing data on
 * to a TimestampAdjuster; all three flags start false.
 */
package unnamed;

public final class BufferedStreamState {
    public final Source upstream;
    public final TimestampAdjuster downstream;
    public final BitReader buffer;
    public boolean closed;
    public boolean eof;
    public boolean failed;

    public BufferedStreamState(Source source, TimestampAdjuster timestampAdjuster) {
        this.upstream = source;
        this.downstream = timestampAdjuster;
        this.buffer = new BitReader(64, new byte[64]);
    }
}
