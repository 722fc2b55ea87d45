package unnamed;

/** The process-wide flags and flag registry of SharedDefaults, as the crash reporter reads them. */
public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final FlagValues flags = SharedDefaults.INSTANCE.options;
    public final TaggedHolder registry = SharedDefaults.INSTANCE.registry;
}
