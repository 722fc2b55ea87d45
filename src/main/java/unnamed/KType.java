package unnamed;

/**
 * A type as reflection sees it.
 */
public interface KType {
}
