package unnamed;

/**
 * Output of one text track of a wrapped extractor. Subtitle samples would be parsed with the
 * parser factory; the factory has no parser to offer, so format and samples go to the wrapped
 * output as they come.
 */
public final class TrackWrapper implements Config {
    public final Config delegate;
    public final RequestHelper parserFactory;

    public TrackWrapper(Config delegate, RequestHelper parserFactory) {
        this.delegate = delegate;
        this.parserFactory = parserFactory;
    }

    @Override
    public final void format(Config2 format) {
        this.delegate.format(format);
    }

    @Override
    public final void sampleData(int length, ByteReader data) {
        this.delegate.sampleData(length, data);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        this.delegate.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
