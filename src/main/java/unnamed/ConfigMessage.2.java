package unnamed;

/**
 * Message with a single string field; bit 0 of bitField records that value was set through
 * setValue.
 */
public final class ConfigMessage extends GeneratedMessage {
    private int bitField;
    private String value = StringDecoder.decode(-942457558661173L);

    private static final ConfigMessage DEFAULT_INSTANCE;

    private static volatile MessageParser PARSER;

    /**
     * Static setter that changes the given instance in place and marks bit 0, so the field counts
     * as present even when val equals the initial value.
     */
    public static void setValue(final ConfigMessage configMessage, final String val) {
        configMessage.bitField |= 1;
        configMessage.value = val;
    }

    public static LiteMessageBuilderAlt newBuilder() {
        return (LiteMessageBuilderAlt)DEFAULT_INSTANCE.newMutable();
    }

    /**
     * Dispatches on the ordinal of methodToInvoke; any ordinal above 6 throws
     * UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final GeneratedMessage generatedMessage) {
        switch (methodToInvoke.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                final Object[] array = { StringDecoder.decode(-942363069380661L), StringDecoder.decode(-942380249249845L) };
                final ConfigMessage default_INSTANCE = ConfigMessage.DEFAULT_INSTANCE;
                final String d1 = StringDecoder.decode(-942397429119029L);
                return new RawMessageInfo2(default_INSTANCE, d1, array);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new LiteMessageBuilderAlt(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser;
                // Double-checked locking: PARSER is volatile, so at most one parser is created and
                // other threads see it fully built.
                if ((parser = ConfigMessage.PARSER) == null) {
                    synchronized (ConfigMessage.class) {
                        if ((parser = ConfigMessage.PARSER) == null) {
                            PARSER = (parser = new ProtoDefaults());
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
        // DEFAULT_INSTANCE must exist before it is registered and before newBuilder or cases 2, 4
        // and 5 read it.
        GeneratedMessage.registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE = new ConfigMessage());
    }
}
