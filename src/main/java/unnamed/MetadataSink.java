package unnamed;

/** Track output that takes everything and keeps nothing. */
public final class MetadataSink implements Config {
    @Override
    public void format(Config2 format) {
    }

    @Override
    public void sampleData(int length, ByteReader data) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
