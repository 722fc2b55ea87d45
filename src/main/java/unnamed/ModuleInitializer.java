package unnamed;

import android.os.ConditionVariable;

/**
 * Decides once per process whether the optional module is enabled, loading it when the flag is on
 * (TaskRunner3 type 17). readyCondition opens once the decision is stored.
 */
public final class ModuleInitializer {
    public static final ConditionVariable readyCondition = new ConditionVariable();
    /** The loaded module, or null when it is disabled or failed to load. */
    public static volatile Object module;
    public final ContextHolder owner;
    /** null until decided. */
    public volatile Boolean enabled;

    public ModuleInitializer(ContextHolder owner) {
        this.owner = owner;
    }
}
