package unnamed;

/**
 * A listener that the dependency graph registers on the default executor.
 */
public interface ExecutorSource {
}
