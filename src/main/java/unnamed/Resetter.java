package unnamed;

/** Takes one block of stream data that starts at offset, read from reader. */
public interface Resetter {
    void readBlock(long offset, ByteReader reader);
}
