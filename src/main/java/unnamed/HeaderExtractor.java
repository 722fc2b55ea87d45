package unnamed;

/** An extractor that stops seeking when the stream carries its own metadata headers. */
public abstract class HeaderExtractor implements Extractor {
    public boolean headersPresent;
}
