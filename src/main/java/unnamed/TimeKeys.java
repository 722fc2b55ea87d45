package unnamed;

import java.util.Locale;

/** Request extras keys for when a config was created and last updated. */
public enum TimeKeys {
    CREATED,
    UPDATED;

    public final String key = name().toLowerCase(Locale.US);
}
