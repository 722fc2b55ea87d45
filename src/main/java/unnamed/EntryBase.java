package unnamed;

import java.util.Map;

/**
 * Base of entries. Map entries override getKey and getValue; the tagged form keeps only the kind
 * number it was made with.
 */
public abstract class EntryBase implements Map.Entry {
    public final int kind;

    public EntryBase() {
        this(0);
    }

    public EntryBase(int kind) {
        this.kind = kind;
    }

    @Override
    public Object getKey() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object getValue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
