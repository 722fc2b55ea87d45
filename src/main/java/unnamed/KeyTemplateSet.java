package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * Annotations attached to a key set for monitoring, as name to value; they cannot be changed.
 */
public final class KeyTemplateSet {
    public static final KeyTemplateSet EMPTY = new KeyTemplateSet(Collections.emptyMap());
    /** The set used when none is given. */
    public static final KeyTemplateSet INSTANCE = EMPTY;

    public final Map entries;

    public KeyTemplateSet(Map entries) {
        this.entries = Collections.unmodifiableMap(entries);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyTemplateSet && ((KeyTemplateSet) other).entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
