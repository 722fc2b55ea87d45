package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Lists shared by the mapping functions. */
public final class SharedLists {
    public static final List entries = Collections.synchronizedList(new ArrayList());
}
