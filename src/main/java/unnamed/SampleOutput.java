package unnamed;

/** Receives the metadata of each sample whose bytes were written before it. */
public interface SampleOutput {
    /**
     * One sample of size bytes ending offset bytes before the last byte written, at timeUs with
     * the given flags; cryptoData is null for clear samples.
     */
    void writeSample(long timeUs, int flags, int size, int offset, PayloadKey cryptoData);
}
