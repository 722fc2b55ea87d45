package unnamed;

/**
 * Decides which elements a filtered view shows.
 */
public interface ElementFilter {
    boolean accepts(Object element);
}
