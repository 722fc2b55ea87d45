package unnamed;

import java.util.Objects;

/** A pair: where something was found and what (or how long) it was. */
public final class IndexMatch {
    public final Object index;
    public final Object value;

    public IndexMatch(Object index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IndexMatch && Objects.equals(index, ((IndexMatch) o).index)
                && Objects.equals(value, ((IndexMatch) o).value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(index) * 31 + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "(" + index + ", " + value + ")";
    }
}
