package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * Where hidden methods are looked up: the class loader to load from, the key that decodes the
 * class and method names, and the executor the lookups run on.
 */
public final class MethodRegistry {
    public final ExecutorService executor;
    public final ClassLoader classLoader;
    public final byte[] key;
    public final Object decoder;

    public MethodRegistry(ExecutorService executor, ClassLoader classLoader, byte[] key, Object decoder) {
        this.executor = executor;
        this.classLoader = classLoader;
        this.key = key;
        this.decoder = decoder;
    }
}
