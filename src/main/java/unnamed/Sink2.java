package unnamed;

/**
 * Receives the data a source writes: start sets it up with the time base, the output its track
 * goes to and the id generator; onData then takes each payload.
 */
public interface Sink2 {
    void start(TimestampAdjuster2 timestampAdjuster, ExtractorOutput2 extractorOutput, SequenceCounter counter);

    void onData(ByteReader byteReader);
}
