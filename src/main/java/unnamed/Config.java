package unnamed;

import java.util.function.Supplier;

/**
 * Where an extractor sends one track: its format once known, then sample bytes followed by each
 * sample's metadata (time, flags, size, offset back from the end of the written bytes, and
 * encryption data or null). Also holds the two loader flags read before loading an ad.
 */
public interface Config {
    /** Whether ad loading may move to the background executor. */
    Supplier executorFlag = new ConfigFlag(1, "load_on_background_executor", Boolean.FALSE, Boolean.FALSE)::getValue;
    /** Whether a launch may run on the background executor. */
    Supplier enabledFlag = new ConfigFlag(1, "launch_on_background_executor", Boolean.FALSE, Boolean.FALSE)::getValue;

    void format(Config2 format);

    /** Appends length bytes read from data to the current sample. */
    void sampleData(int length, ByteReader data);

    void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);

    default void setFormat(Config2 format) {
        format(format);
    }

    default void writeData(int length, ByteReader data) {
        sampleData(length, data);
    }

    default void writeSampleData(int length, ByteReader data) {
        sampleData(length, data);
    }

    default void writeSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    default void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData) {
        sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }
}
