package unnamed;

/**
 * Key data message: the key's type URL, its serialized key and the kind of key material.
 * PayloadBuilder builds it.
 */
public final class ProtoParser extends GeneratedMessageLite2 {
    private static final ProtoParser DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    private String typeUrl = "";
    private ByteSequence value = ByteSequence.EMPTY;
    private int keyMaterialType;

    static {
        DEFAULT_INSTANCE = new ProtoParser();
        GeneratedMessageLite2.registerDefaultInstance(ProtoParser.class, DEFAULT_INSTANCE);
    }

    public static ProtoParser getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoParser parseFrom(byte[] data, Instances extensionRegistry) throws InvalidMessageException {
        return (ProtoParser) GeneratedMessageLite2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setData(ProtoParser message, String typeUrl) {
        typeUrl.getClass();
        message.typeUrl = typeUrl;
    }

    public static void setOptions(ProtoParser message, ByteSequence value) {
        value.getClass();
        message.value = value;
    }

    public static void setValue(ProtoParser message, ValueMessage keyMaterialType) {
        message.keyMaterialType = keyMaterialType.number;
    }

    public final String getTypeUrl() {
        return typeUrl;
    }

    public final ByteSequence getValue() {
        return value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Fields 1 to 3: type URL (string), value (bytes), key material type (enum).
                Object[] fields = {"typeUrl", "value", "keyMaterialType"};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\n\u0003\f", fields);
            case 3:
                return new ProtoParser();
            case 4:
                return new PayloadBuilder(DEFAULT_INSTANCE);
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
