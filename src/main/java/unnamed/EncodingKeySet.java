package unnamed;

import java.util.Iterator;

/** The keys of an EncodingMap, in the map's order. */
public final class EncodingKeySet {
    public final EncodingMap map;
    public final EncodingKeyList keys;

    public EncodingKeySet(EncodingMap map, EncodingKeyList keys) {
        this.map = map;
        this.keys = keys;
    }

    public final Iterator keyIterator() {
        return this.keys.iterator();
    }
}
