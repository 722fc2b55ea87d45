package unnamed;

/** Registers a converter for keys or parameters of one class. */
public final class ClassKeyManager {
    public final Class keyClass;
    public final Object converter;

    public ClassKeyManager(Class keyClass, Object converter) {
        this.keyClass = keyClass;
        this.converter = converter;
    }
}
