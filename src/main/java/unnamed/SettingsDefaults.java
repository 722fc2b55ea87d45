package unnamed;

/** Defaults of the settings entries that SettingsApplier writes. */
public final class SettingsDefaults {
    /** Index of the default settings entry. */
    public static final int DEFAULT_INDEX = 0;

    private SettingsDefaults() {
    }
}
