package unnamed;

/**
 * Lite message with the state of a rate counter: whether an entry was added, whether one was evicted, and the count. Setters are static, take the instance and set a presence bit.
 */
public final class OptionsMessage extends GeneratedMessageLite2 {
    private static final OptionsMessage DEFAULT_INSTANCE = new OptionsMessage();
    private static volatile MessageParser PARSER;
    private int bitField;
    private boolean entryAdded;
    private boolean entryEvicted;
    private int count;

    static {
        GeneratedMessageLite2.registerDefaultInstance(OptionsMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEntryAdded(OptionsMessage message, boolean entryAdded) {
        message.entryAdded = entryAdded;
        message.bitField |= 1;
    }

    public static void setEntryEvicted(OptionsMessage message, boolean entryEvicted) {
        message.entryEvicted = entryEvicted;
        message.bitField |= 2;
    }

    public static void setCount(OptionsMessage message, int count) {
        message.count = count;
        message.bitField |= 4;
    }

    /** Ordinal 0 reports the message as initialized, 3 a new instance, 4 a builder, 5 the default, 6 the parser. */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 3:
                return new OptionsMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OptionsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
