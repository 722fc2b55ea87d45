package unnamed;

import java.util.Objects;

/** Looks up a serializer by the class of what it writes and the serialization class it writes to. */
public final class ClassKey {
    public final Class keyClass;
    public final Class serializationClass;

    public ClassKey(Class keyClass, Class serializationClass) {
        this.keyClass = keyClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ClassKey)) {
            return false;
        }
        ClassKey other = (ClassKey) o;
        return this.keyClass.equals(other.keyClass) && this.serializationClass.equals(other.serializationClass);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.keyClass, this.serializationClass);
    }

    @Override
    public String toString() {
        return this.keyClass.getSimpleName() + " with serialization type: " + this.serializationClass.getSimpleName();
    }
}
