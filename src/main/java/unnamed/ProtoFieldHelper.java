package unnamed;

/**
 * A message of four byte fields: the peer, the secret, the recipient and the payload.
 */
public final class ProtoFieldHelper extends GeneratedMessageLite2 {
    private static volatile MessageParser parser;
    private static final ProtoFieldHelper DEFAULT_INSTANCE = new ProtoFieldHelper();
    private ByteSequence peer = ByteSequence.EMPTY;
    private ByteSequence secret = ByteSequence.EMPTY;
    private ByteSequence recipient = ByteSequence.EMPTY;
    private ByteSequence payload = ByteSequence.EMPTY;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoFieldHelper.class, DEFAULT_INSTANCE);
    }

    public static ProtoFieldHelper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPeer(ProtoFieldHelper message, ByteSequence value) {
        value.getClass();
        message.peer = value;
    }

    public static void setSecret(ProtoFieldHelper message, ByteSequence value) {
        value.getClass();
        message.secret = value;
    }

    public static void setRecipient(ProtoFieldHelper message, ByteSequence value) {
        value.getClass();
        message.recipient = value;
    }

    public static void setPayload(ProtoFieldHelper message, ByteSequence value) {
        value.getClass();
        message.payload = value;
    }

    public final ByteSequence getPeer() {
        return peer;
    }

    public final ByteSequence getSecret() {
        return secret;
    }

    public final ByteSequence getRecipient() {
        return recipient;
    }

    public final ByteSequence getPayload() {
        return payload;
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
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\4\0\0\1\4\4\0\0\0\1\12\2\12\3\12\4\12", new Object[] {"peer", "secret", "recipient", "payload"});
            case 3:
                return new ProtoFieldHelper();
            case 4:
                return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProtoFieldHelper.class) {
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
