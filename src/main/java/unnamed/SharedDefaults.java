/*
 * Holds one shared instance, reachable as both INSTANCE and instance, which owns a FlagValues, a
 * TaggedHolder and a RequestHelper created in the constructor.
 */
package unnamed;

public final class SharedDefaults {

    public static final SharedDefaults INSTANCE;
    public final FlagValues options;

    /** The same values as options, under the names some callers read them by. */
    public final FlagValues config, flags, store, values, flagValues;

    public final TaggedHolder registry;

    public final RequestHelper buffer;

    public static final SharedDefaults instance;

    static {
        INSTANCE = new SharedDefaults();
        instance = INSTANCE;
    }

    public SharedDefaults() {
        FlagValues options2 = new FlagValues();
        TaggedHolder registry2 = new TaggedHolder();
        RequestHelper buffer2 = new RequestHelper(10);
        this.options = options2;
        // The chained assignment points all five alias fields at the one FlagValues, so each reads
        // the same object as options.
        this.config = this.flags = this.store = this.values = this.flagValues = options2;
        this.registry = registry2;
        this.buffer = buffer2;
    }
}
