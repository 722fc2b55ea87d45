package unnamed;

/** Loads something that may fail with a LoadException. */
public interface ResultLoader {
    LoadResult load() throws LoadException;
}
