package unnamed;

/** A loader that answers requests from cached responses. */
public interface ResponseCache extends ContentLoader {
}
