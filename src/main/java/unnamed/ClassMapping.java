package unnamed;

/** Registers the conversion for objects of one class. */
public final class ClassMapping {
    public final Class type;
    public final MappingFunction function;

    public ClassMapping(Class type, MappingFunction function) {
        this.type = type;
        this.function = function;
    }
}
