package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Process-wide flag state. options, store and values are one FlagValues seen under the names its
 * callers use; the static flags are read with getValue.
 */
public final class Flags {

    public static final Flags INSTANCE = new Flags();
    public static final Flags instance = INSTANCE;
    public static final Flags current = INSTANCE;

    public static final ConfigFlag BATCHING_ENABLED = new ConfigFlag(1, "batching_enabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag stateReporting = new ConfigFlag(1, "state_reporting", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag initTaskEnabled = new ConfigFlag(1, "init_task_enabled", Boolean.TRUE, Boolean.TRUE);
    public static final ConfigFlag initTaskDisabled = new ConfigFlag(1, "init_task_disabled", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag DEFER_TRANSFER_START = new ConfigFlag(1, "defer_transfer_start", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag BYPASS_WITHOUT_REVALIDATE = new ConfigFlag(1, "bypass_without_revalidate", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag BYPASS_WITHOUT_PARTIAL = new ConfigFlag(1, "bypass_without_partial", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ASYNC_CACHE_LOOKUP = new ConfigFlag(1, "async_cache_lookup", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag ALLOWED_CACHE_LOOKUP_TIMEOUT_MS = ConfigFlag.createLongFlag("allowed_cache_lookup_timeout_ms", 1000L, 1000L);
    public static final ConfigFlag CACHE_LOOKUP_TIMEOUT_MS = ConfigFlag.createLongFlag("cache_lookup_timeout_ms", 500L, 500L);
    public static final ConfigFlag CHECK_SELECTION = new ConfigFlag(1, "check_selection", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag DELETE_DATABASE_ON_RESET = new ConfigFlag(1, "delete_database_on_reset", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag WATCH_SINGLE_KEY = new ConfigFlag(1, "watch_single_key", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_BACKGROUND_EXECUTOR = new ConfigFlag(1, "use_background_executor", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag USE_DEFAULT_EXECUTOR = new ConfigFlag(1, "use_default_executor", Boolean.FALSE, Boolean.FALSE);
    public static final ConfigFlag PRIMARY_TIMEOUT_MS = ConfigFlag.createIntFlag("primary_timeout_ms", 5000, 5000);
    public static final ConfigFlag SECONDARY_TIMEOUT_MS = ConfigFlag.createIntFlag("secondary_timeout_ms", 5000, 5000);

    private static volatile boolean initialized;

    public final FlagValues options = new FlagValues();
    public final FlagValues store = options;
    public final FlagValues values = options;

    /** Stored overrides, read from the app's preferences by initialize. */
    public SharedPreferences prefs;

    private Flags() {
    }

    /**
     * Opens the stored flag preferences once; later calls do nothing.
     */
    public static synchronized void initialize(Context context) {
        if (initialized) {
            return;
        }
        Context app = context.getApplicationContext();
        INSTANCE.prefs = (app != null ? app : context).getSharedPreferences("flags", Context.MODE_PRIVATE);
        initialized = true;
    }

    /** True once initialize has run. */
    public static boolean isEnabled() {
        return initialized;
    }
}
