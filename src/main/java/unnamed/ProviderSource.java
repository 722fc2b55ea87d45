package unnamed;

/**
 * A listener that the dependency graph registers on the inline executor.
 */
public interface ProviderSource {
}
