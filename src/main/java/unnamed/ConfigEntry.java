package unnamed;

/**
 * One named entry of a config report: its name, its details and the values added to it.
 */
public final class ConfigEntry extends GeneratedMessageLite2 {
    private static final ConfigEntry DEFAULT_INSTANCE = new ConfigEntry();
    private static volatile MessageParser PARSER;
    private String name = "";
    private String details = "";
    private ProtobufList values = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ConfigEntry.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    /** Copy on write: a shared or frozen list is never changed in place. */
    public static void addValue(ConfigEntry entry, String value) {
        if (!((AbstractProtobufList) entry.values).isMutable) {
            entry.values = GeneratedMessageLite2.mutableCopy(entry.values);
        }
        entry.values.add(value);
    }

    public final String getName() {
        return this.name;
    }

    public final String getDetails() {
        return this.details;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\1\0\1\u0208\2\u0208\3\u021a", new Object[] {"name", "details", "values"});
            case 3: return new ConfigEntry();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (ConfigEntry.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
