package unnamed;

/**
 * What can be told about a keyset without its key material: the primary key's id and, per key,
 * its type URL, status, id and output prefix (each a {@link ConfigProto}).
 */
public final class KeysetInfoMessage extends GeneratedMessageLite2 {
    private static final KeysetInfoMessage DEFAULT_INSTANCE = new KeysetInfoMessage();
    private static volatile MessageParser PARSER;
    private int primaryKeyId;
    private ProtobufList keyInfo = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessageLite2.registerDefaultInstance(KeysetInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPrimaryKeyId(KeysetInfoMessage message, int id) {
        message.primaryKeyId = id;
    }

    /** Copy on write: a shared or frozen list is never changed in place. */
    public static void addKeyInfo(KeysetInfoMessage message, ConfigProto info) {
        info.getClass();
        if (!((AbstractProtobufList) message.keyInfo).isMutable) {
            message.keyInfo = GeneratedMessageLite2.mutableCopy(message.keyInfo);
        }
        message.keyInfo.add(info);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\2\0\0\1\2\2\0\1\0\1\u000b\2\u001b",
                    new Object[] {"primaryKeyId", "keyInfo", ConfigProto.class});
            case 3: return new KeysetInfoMessage();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (KeysetInfoMessage.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
