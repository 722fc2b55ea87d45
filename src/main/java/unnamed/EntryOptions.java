package unnamed;

/**
 * Options sub-message of EntryMessage. The app's code reads none of its fields; it travels as a
 * whole.
 */
public final class EntryOptions extends GeneratedMessageLite2 {
    private static final EntryOptions DEFAULT_INSTANCE = new EntryOptions();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite2.registerDefaultInstance(EntryOptions.class, DEFAULT_INSTANCE);
    }

    public static EntryOptions getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3: return new EntryOptions();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (EntryOptions.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
