package unnamed;

/**
 * A key template as a lite message: the key's type URL, its serialized key format, and the number
 * of the output prefix type.
 */
public final class ProtoParser extends GeneratedMessageLite2 {
    private static final ProtoParser DEFAULT_INSTANCE = new ProtoParser();
    private static volatile MessageParser PARSER;
    // Field names are read reflectively by the message schema.
    private String typeUrl = "";
    private ByteSequence value = ByteSequence.EMPTY;
    private int outputPrefixType;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoParser.class, DEFAULT_INSTANCE);
    }

    public static ProtoParser parseFrom(byte[] data, Instances extensionRegistry) throws InvalidMessageException {
        return (ProtoParser) GeneratedMessageLite2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ProtoParserBuilder newBuilder() {
        return (ProtoParserBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static void setTypeUrl(ProtoParser message, String value) {
        value.getClass();
        message.typeUrl = value;
    }

    static void setValue(ProtoParser message, ByteSequence value) {
        value.getClass();
        message.value = value;
    }

    static void setOutputPrefixType(ProtoParser message, PrefixType value) {
        message.outputPrefixType = value.getNumber();
    }

    public final String getTypeUrl() {
        return typeUrl;
    }

    public final ByteSequence getValue() {
        return value;
    }

    /** The output prefix type; a number with no constant reads as UNKNOWN_PREFIX. */
    public final PrefixType getPrefixType() {
        PrefixType type = PrefixType.forNumber(outputPrefixType);
        return type == null ? PrefixType.UNKNOWN_PREFIX : type;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field 1 a UTF-8 string, 2 bytes, 3 an enum, in the order of the names that follow.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\3\0\0\1\3\3\0\0\0\1\u0208\2\n\3\f", new Object[] {"typeUrl", "value", "outputPrefixType"});
            case 3:
                return new ProtoParser();
            case 4:
                return new ProtoParserBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoParser.class) {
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
