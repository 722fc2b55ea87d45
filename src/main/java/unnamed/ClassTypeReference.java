package unnamed;

/**
 * Type reference backed by a Java class.
 */
public final class ClassTypeReference implements TypeReference {
    private final Class jClass;

    public ClassTypeReference(Class jClass) {
        this.jClass = jClass;
    }

    public Class javaClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassTypeReference && ((ClassTypeReference) other).jClass == this.jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }
}
