package unnamed;

import java.util.HashMap;

/** The reporting under way: how each param key merges its values (see {@link ValueMerger}). */
public final class ReportingContext {
    public final HashMap transforms = new HashMap();
}
