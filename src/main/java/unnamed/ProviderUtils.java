package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

/** Helpers for lists of service providers. */
public final class ProviderUtils {
    private ProviderUtils() {
    }

    public static ArrayList collectAll(Iterator iterator) {
        ArrayList all = new ArrayList();
        while (iterator.hasNext()) {
            all.add(iterator.next());
        }
        return all;
    }

    public static Collection unmodifiable(Collection items) {
        return Collections.unmodifiableCollection(items);
    }
}
