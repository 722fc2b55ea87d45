package unnamed;

import java.util.ArrayList;

/** The shared list the JSON mapping functions keep. */
public final class JsonListHelper {
    public static final ArrayList list = new ArrayList();
}
