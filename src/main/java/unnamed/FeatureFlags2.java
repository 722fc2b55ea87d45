package unnamed;

/**
 * Holds constants only. Eight boolean keys default to false, and flagD and flagF are long keys
 * defaulting to -1.
 */
public abstract class FeatureFlags2 {
    public static final Key2 flagA;
    public static final Key2 flagB;
    public static final Key2 flagC;
    public static final Key2 flagD;
    public static final Key2 flagE;
    public static final Key2 flagF;
    public static final Key2 flagG;
    public static final Key2 flagH;
    public static final Key2 flagI;
    public static final Key2 flagJ;
    /** Whether ContextTask kind 6 collects its signal. */
    public static final Key2 signalFlag = Key2.createBooleanKey("context_signal_enabled", false);
    /** Whether the initializer binds once its job is done; either key turns it on. */
    public static final Key2 bindInitEnabled = Key2.createBooleanKey("bind_init_enabled", false);
    public static final Key2 bindInitFallbackEnabled = Key2.createBooleanKey("bind_init_fallback_enabled", false);
    /** With debug mode also on, settings restore keeps a fixed config instead of the stored one. */
    public static final Key2 flag = Key2.createBooleanKey("debug_fixed_config", false);
    /** Whether a crash report keeps the whole stack trace instead of the frames it may send. */
    public static final Key2 fullTraceFlag = Key2.createBooleanKey("crash_full_trace", false);
    /** Whether crash counting is on; sent along with each crash report. */
    public static final Key2 countGate = Key2.createBooleanKey("crash_count_gate", false);

    static {
        flagA = Key2.createBooleanKey(StringDecoder.d(-2037386456332341L), false);
        flagB = Key2.createBooleanKey(StringDecoder.d(-2037034269014069L), false);
        flagC = Key2.createBooleanKey(StringDecoder.d(-2035543915362357L), false);
        flagD = Key2.createLongKey(StringDecoder.d(-2035732893923381L), -1L);
        flagE = Key2.createBooleanKey(StringDecoder.d(-2035342051899445L), false);
        flagF = Key2.createLongKey(StringDecoder.d(-2036076491307061L), -1L);
        flagG = Key2.createBooleanKey(StringDecoder.d(-2036231110129717L), false);
        flagH = Key2.createBooleanKey(StringDecoder.d(-2035818793269301L), false);
        flagI = Key2.createBooleanKey(StringDecoder.d(-2036012066797621L), false);
        flagJ = Key2.createBooleanKey(StringDecoder.d(-2034556072884277L), false);
    }
}
