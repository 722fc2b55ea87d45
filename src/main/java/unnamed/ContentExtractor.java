package unnamed;

/** Takes content out of a loaded ad; known by its class name. */
public interface ContentExtractor {
}
