package unnamed;

/**
 * A service of the component graph.
 */
public final class ComponentService {
}
