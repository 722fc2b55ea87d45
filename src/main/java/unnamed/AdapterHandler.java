package unnamed;

/** The loader an AdapterRegistry hands out for one adapter. */
public interface AdapterHandler extends ContentLoader {
}
