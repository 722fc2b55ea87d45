/*
 * Class loading builds a set backed by a WeakHashMap, whose elements are weakly held.
 */
package unnamed;

import java.util.Collections;
import java.util.WeakHashMap;

public final class WeakSets {

    static {
        StringDecoder.d(-2320794168326197L);
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
