package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** The input or output values of a piece of work, by key. */
public final class DataBundle {
    public static final DataBundle EMPTY = new DataBundle(Collections.emptyMap());

    public final Map values;

    public DataBundle(Map values) {
        this.values = new HashMap(values);
    }

    public DataBundle(DataBundle other) {
        this(other.values);
    }
}
