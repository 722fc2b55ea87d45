package unnamed;

/**
 * Process-wide instance made at class load. Its three parts are built once and are never replaced.
 */
public final class SharedDefaults {

    public static final SharedDefaults INSTANCE;
    public final TaggedHolder options;

    public final RequestHelper registry;

    public final FlagValues buffer;

    static {
        INSTANCE = new SharedDefaults();
    }

    public SharedDefaults() {
        TaggedHolder options2 = new TaggedHolder();
        RequestHelper registry2 = new RequestHelper(10);
        FlagValues buffer2 = new FlagValues();
        this.options = options2;
        this.registry = registry2;
        this.buffer = buffer2;
    }
}
