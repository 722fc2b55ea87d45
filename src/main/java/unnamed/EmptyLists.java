package unnamed;

import java.util.Collections;
import java.util.List;

/** The shared empty, unmodifiable list. */
public final class EmptyLists {
    public static final List EMPTY = Collections.EMPTY_LIST;

    private EmptyLists() {
    }
}
