package unnamed;

import java.util.HashMap;

/** A hash map sized up front for a known number of entries. */
public final class CompactMap extends HashMap {
    public CompactMap(int expectedSize) {
        super(MapUtils.calculateCapacity(expectedSize));
    }
}
