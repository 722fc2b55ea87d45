/*
 * Read-only map entry pairing a key with a list of values; getValue returns the list passed in,
 * not a copy, and setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.io.Serializable;
import java.util.List;

public final class KeyListEntry extends EntryBase implements Serializable {
    public final Object key;
    public final List values;

    public KeyListEntry(Object key, List values) {
        this.key = key;
        this.values = values;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.values;
    }

    @Override
    public final Object setValue(Object object) {
        throw new UnsupportedOperationException();
    }
}
