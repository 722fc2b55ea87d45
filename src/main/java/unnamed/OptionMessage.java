package unnamed;

/**
 * Lite message with an enabled flag and an int value; SettingsApplier builds it into ConfigMessage9. Setters are static, take the instance and set a presence bit.
 */
public final class OptionMessage extends GeneratedMessageLite2 {
    private static final OptionMessage DEFAULT_INSTANCE = new OptionMessage();
    private static volatile MessageParser PARSER;
    private int bitField;
    private boolean enabled;
    private int value;

    static {
        GeneratedMessageLite2.registerDefaultInstance(OptionMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getEnabled() {
        return this.enabled;
    }

    public static void setEnabled(OptionMessage message, boolean enabled) {
        message.enabled = enabled;
        message.bitField |= 1;
    }

    public static void setValue(OptionMessage message, int value) {
        message.value = value;
        message.bitField |= 2;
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
                return new OptionMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (OptionMessage.class) {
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
