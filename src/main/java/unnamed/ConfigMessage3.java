/*
 * Holds a lite protobuf message with a settings submessage, a timeout that defaults to 1000, a
 * metrics submessage and a presence bit field, and answers the runtime's dynamicMethod requests.
 * One default instance is created and registered when the class loads, and every request for a
 * default or a factory uses it. The parser is created lazily, at most once.
 */
package unnamed;

/**
 * Lite protobuf message. dynamicMethod switches on the ordinal of MethodToInvoke, so that enum's
 * order must match these cases.
 */
public final class ConfigMessage3 extends GeneratedMessageLite2 {
    private static final ConfigMessage3 DEFAULT_INSTANCE;
    private int bitField;
    private SettingsMessage3 settings_;
    private int timeoutMs_ = 1000;
    private MetricsMessage metrics_;
    private static volatile MessageParser PARSER;
    public static final int STATE_INIT = 1;
    public static final int STATE_RUNNING = 2;
    public static final int STATE_DONE = 3;

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final GeneratedMessageLite2 message) {
        switch (methodToInvoke.ordinal()) {
            // Returns 1 as a byte, so the message always reports itself as initialized.
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                final MessageDefaults defaults = MessageDefaults.DEFAULT;
                // Schema info for the runtime is built from the default instance, an encoded info
                // string and an object list that includes EnumVerifiers.VERIFIER, so the runtime
                // can check enum values.
                return new RawMessageInfo2(ConfigMessage3.DEFAULT_INSTANCE, StringDecoder.decode(-297473729886261L), new Object[] {StringDecoder.decode(-297954766223413L), StringDecoder.decode(-297422190278709L), EnumVerifiers.VERIFIER, StringDecoder.decode(-297439370147893L), StringDecoder.decode(-297456550017077L)});
            }
            case 3: {
                return new ConfigMessage3();
            }
            case 4: {
                return new MessageFactory(ConfigMessage3.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage3.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser;
                // Double-checked locking on the class. PARSER is volatile, so once it is set other
                // threads see the fully built parser without taking the lock.
                if ((parser = ConfigMessage3.PARSER) == null) {
                    synchronized (ConfigMessage3.class) {
                        if ((parser = ConfigMessage3.PARSER) == null) {
                            parser = new ProtoDefaults();
                            ConfigMessage3.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    static {
        // Registering in the static initializer means the default instance exists before any
        // dynamicMethod case that returns it.
        GeneratedMessageLite2.registerDefaultInstance(ConfigMessage3.class, DEFAULT_INSTANCE = new ConfigMessage3());
    }
}
