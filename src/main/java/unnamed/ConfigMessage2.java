/*
 * Defines a lite message with a bit field, a string name and a nested metrics message, whose
 * shared default instance is created and registered once when the class loads. The runtime reaches
 * its behavior through dynamicMethod, which picks by operation ordinal: an init flag, schema info,
 * a fresh instance, a builder, the default instance, or one parser built lazily and shared by all
 * callers.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageLite2 {
    /**
     * Built in the static block and registered there, then returned for ordinal 5 and used as the
     * prototype for schema info and builders.
     */
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    public static final int STATE_ONE = 1;
    public static final int STATE_TWO = 2;
    public static final int STATE_THREE = 3;
    /**
     * Volatile so that the double-checked creation in ordinal 6 publishes the one parser to every
     * thread.
     */
    private static volatile MessageParser cachedParser;

    private int bitField;
    private String name;
    private MetricsMessage nestedMessage;
    private int memoizedHash;

    static {
        DEFAULT_INSTANCE = new ConfigMessage2();
        GeneratedMessageLite2.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
    }

    public ConfigMessage2() {
        // Every new instance starts with a name decoded from a fixed constant, so the field is
        // never null after construction.
        this.name = StringDecoder.decode(-298775104976949L);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        // Ordinal 0 falls into ordinal 1's break, so it returns Byte 1 while ordinal 1 returns
        // null. Any ordinal above 6 throws UnsupportedOperationException.
        Object result;
        result = null;
        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                MessageDefaults defaults = MessageDefaults.INSTANCE;
                // The field names and the validator are listed in the order that the decoded info
                // string refers to them, so neither can be reordered on its own.
                Object[] args = new Object[] {
                        StringDecoder.decode(-298620486154293L),
                        StringDecoder.decode(-298637666023477L),
                        StringDecoder.decode(-298654845892661L),
                        IntValidator.VALIDATOR_17,
                        StringDecoder.decode(-298672025761845L)
                };
                result = new RawMessageInfo2(DEFAULT_INSTANCE,
                        StringDecoder.decode(-298689205631029L),
                        args);
                break;
            case 3:
                result = new ConfigMessage2();
                break;
            case 4:
                result = new MessageFactory(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // The volatile is read once, then the class lock is taken and the field
                // re-checked, so two racing threads still create and store only one ProtoDefaults.
                MessageParser parser = cachedParser;
                if (parser == null) {
                    synchronized (ConfigMessage2.class) {
                        parser = cachedParser;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            cachedParser = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
