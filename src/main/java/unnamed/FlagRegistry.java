package unnamed;

/**
 * The process-wide flag values of SharedDefaults, under the names some callers read them by.
 */
public final class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public static final FlagRegistry INSTANCE = instance;
    public final FlagValues flags = SharedDefaults.INSTANCE.options;
    public final FlagValues store = flags, values = flags, reader = flags, options = flags;
}
