package unnamed;

/**
 * One key of a key set: its key data, status, id and output prefix type.
 */
public final class KeyMessage extends GeneratedMessageLite2 {
    private static volatile MessageParser parser;
    private static final KeyMessage DEFAULT_INSTANCE = new KeyMessage();
    private KeyInfo2 keyData;
    private int status;
    private int keyId;
    private int outputPrefixType;

    static {
        GeneratedMessageLite2.registerDefaultInstance(KeyMessage.class, DEFAULT_INSTANCE);
    }

    public static KeyMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder5 newBuilder() {
        return (MessageBuilder5) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setKeyData(KeyMessage message, KeyInfo2 value) {
        value.getClass();
        message.keyData = value;
    }

    public static void setStatus(KeyMessage message, int value) {
        message.status = value;
    }

    public static void setKeyId(KeyMessage message, int value) {
        message.keyId = value;
    }

    public static void setOutputPrefixType(KeyMessage message, PrefixType value) {
        message.outputPrefixType = value.getNumber();
    }

    /** Whether the key carries key data. */
    public final boolean isEnabled() {
        return keyData != null;
    }

    public final KeyInfo2 getKeyData() {
        return keyData == null ? KeyInfo2.getDefaultInstance() : keyData;
    }

    /** The status number of the key. */
    public final int getKind() {
        return status;
    }

    /** The number of the key's output prefix type. */
    public final int getStatus() {
        return outputPrefixType;
    }

    public final int getKeyId() {
        return keyId;
    }

    public final KeyInfo2 getKey() {
        return getKeyData();
    }

    /** The output prefix type; null for a number without a type. */
    public final PrefixType getOutputPrefix() {
        return PrefixType.forNumber(outputPrefixType);
    }

    public final int getStatusCode() {
        return status;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        // 0 is-initialized, 1 none, 2 the field table, 3 a new instance, 4 a builder, 5 the
        // default instance, 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field numbers and wire types in the order of the field names that follow.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\4\0\0\1\4\4\0\0\0\1\11\2\14\3\13\4\14", new Object[] {"keyData", "status", "keyId", "outputPrefixType"});
            case 3:
                return new KeyMessage();
            case 4:
                return new MessageBuilder5(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (KeyMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new ProtoDefaults();
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
