package unnamed;

/** Input that an extractor reads from, with its position in the stream. */
public interface ExtractorInput extends DataReader {
}
