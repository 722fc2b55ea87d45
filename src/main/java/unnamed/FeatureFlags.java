package unnamed;

/**
 * The ad formats. Callers name some formats by their position (FIRST is the banner, SIXTH the
 * app-open ad) or by the role they play.
 */
public enum FeatureFlags {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    REWARDED_INTERSTITIAL,
    NATIVE,
    APP_OPEN;

    public static final FeatureFlags FIRST = BANNER;
    public static final FeatureFlags SECOND = INTERSTITIAL;
    public static final FeatureFlags THIRD = REWARDED;
    public static final FeatureFlags FOURTH = REWARDED_INTERSTITIAL;
    public static final FeatureFlags FIFTH = NATIVE;
    public static final FeatureFlags SIXTH = APP_OPEN;
    public static final FeatureFlags FLAG_FIRST = BANNER;
    public static final FeatureFlags FLAG_SECOND = INTERSTITIAL;
    public static final FeatureFlags FLAG_THIRD = REWARDED;
    public static final FeatureFlags DEFAULT = BANNER;
    /** The format signals are collected for. */
    public static final FeatureFlags AD_FORMAT = BANNER;
    public static final FeatureFlags QUERY_INFO_FORMAT = BANNER;
    /** Whether failures are reported through the app's error reporter. Off by default. */
    /** Whether a newly shown view's state is reported to the state source. */
    public static final Key2 VALUE = Key2.createBooleanKey("view_state_signals_enabled", false);
    public static final Key2 errorReportingEnabled = Key2.createBooleanKey("error_reporting_enabled", false);
    /** Whether ProviderFactory3 registers the config listener. Off by default. */
    public static final ConfigFlag configListenerFlag = new ConfigFlag(1, "config_listener_enabled", Boolean.FALSE, Boolean.FALSE, 0);

    /** Whether the developer settings are checked; off by default. */
    public static final KeySwitch INSTANCE = new KeySwitch(Key2.createBooleanKey("developer_settings_check_enabled", false));

    /** A flag read through current(). */
    public static final class KeySwitch {
        public final Key2 key;

        public KeySwitch(Key2 key) {
            this.key = key;
        }

        public Object current() {
            return key.getValue();
        }
    }

    /** The format at the given position, or null for none. */
    public static FeatureFlags fromValue(int value) {
        FeatureFlags[] all = values();
        return value >= 0 && value < all.length ? all[value] : null;
    }

    /** The format with the given name in any case, or null for none. */
    public static FeatureFlags fromValue(String value) {
        for (FeatureFlags format : values()) {
            if (format.name().equalsIgnoreCase(value)) {
                return format;
            }
        }
        return null;
    }
}
