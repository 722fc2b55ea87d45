package unnamed;

/**
 * Base of the web resource error wrappers.
 */
public abstract class ResourceErrorBase {
}
