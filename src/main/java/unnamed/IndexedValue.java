package unnamed;

import java.util.Objects;

/**
 * A value paired with the index of the source it came from.
 */
public final class IndexedValue {
    public final int index;
    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedValue && this.index == ((IndexedValue) other).index
                && Objects.equals(this.value, ((IndexedValue) other).value);
    }

    @Override
    public int hashCode() {
        return this.index * 31 + (this.value == null ? 0 : this.value.hashCode());
    }

    @Override
    public String toString() {
        return "IndexedValue(index=" + this.index + ", value=" + this.value + ')';
    }
}
