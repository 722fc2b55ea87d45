package unnamed;

import java.io.Serializable;

/**
 * Mutable box. toString gives "null" when value is null.
 */
public final class ValueWrapper2 implements Serializable {
    public Object value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
