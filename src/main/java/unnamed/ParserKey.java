package unnamed;

import java.util.Objects;

/** Looks up a parser by the serialization class it reads and the type id it serves. */
public final class ParserKey {
    public final Class serializationClass;
    public final Object typeId;

    public ParserKey(Class serializationClass, Object typeId) {
        this.serializationClass = serializationClass;
        this.typeId = typeId;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ParserKey)) {
            return false;
        }
        ParserKey other = (ParserKey) o;
        return this.serializationClass.equals(other.serializationClass) && this.typeId.equals(other.typeId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.serializationClass, this.typeId);
    }
}
