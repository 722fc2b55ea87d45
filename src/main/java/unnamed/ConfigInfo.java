package unnamed;

/**
 * Config sub-message of ConfigRecord. The app's code reads none of its fields; it travels as a
 * whole.
 */
public final class ConfigInfo extends GeneratedMessageLite2 {
    private static final ConfigInfo DEFAULT_INSTANCE = new ConfigInfo();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ConfigInfo.class, DEFAULT_INSTANCE);
    }

    public static ConfigInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3: return new ConfigInfo();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (ConfigInfo.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
