package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The preferences that flags read from, set once setup has resolved them. */
public final class PreferenceHolder {
    public static final AtomicReference<PreferenceSource> ref = new AtomicReference<>();

    private PreferenceHolder() {
    }
}
