package unnamed;

/**
 * What a ResultLoader hands back from a finished load and what a BaseProcessor is told on
 * onLoaded. Its callers only pass it on; none reads anything from it.
 */
public class LoadResult {
}
