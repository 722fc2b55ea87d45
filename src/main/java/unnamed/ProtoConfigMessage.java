/*
 * Protobuf-lite style message with one nested SingleStringMessage field, a presence bit and an int
 * size. The static block makes and registers the default instance before any builder or parser is
 * used. Parsing, builders and the parser all go through DEFAULT_INSTANCE and dynamicMethod, which
 * the GeneratedMessageLite2 runtime calls with a MethodToInvoke.
 */
package unnamed;

public final class ProtoConfigMessage extends GeneratedMessageLite2 {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private SingleStringMessage config;
    private int size;

    static {
        ProtoConfigMessage defaultInstance = new ProtoConfigMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(ProtoConfigMessage.class, defaultInstance);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static ProtoConfigMessage parseFrom(ByteSequence byteSequence, Instances extensionRegistryLite) throws InvalidMessageException {
        return (ProtoConfigMessage) GeneratedMessageLite2.parseFrom(DEFAULT_INSTANCE, byteSequence, extensionRegistryLite);
    }

    public static MessageParser parser() {
        return DEFAULT_INSTANCE.parserForType();
    }

    /**
     * Setting the field also sets bit 0 of bitField0 to mark it present. Assigning config directly
     * would leave the bit clear.
     */
    public static void setConfig(ProtoConfigMessage generatedMessageLite, SingleStringMessage singleStringMessage) {
        generatedMessageLite.config = singleStringMessage;
        generatedMessageLite.bitField0 |= 1;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * An unset field reads as SingleStringMessage's default instance, so callers never get null.
     */
    public final SingleStringMessage getConfig() {
        SingleStringMessage singleStringMessage = this.config;
        return singleStringMessage == null ? SingleStringMessage.getDefaultInstance() : singleStringMessage;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 generatedMessageLite) {
        // Cases go by the enum's ordinal, so reordering MethodToInvoke would change which branch
        // each request gets. Case 0 always returns 1, case 1 does nothing, and case 2 gives the
        // runtime the field table: three entries plus an info string, both decoded at call time.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = StringDecoder.decode(-939588520507445L);
                objArr[1] = StringDecoder.decode(-939605700376629L);
                objArr[2] = StringDecoder.decode(-939622880245813L);
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-939640060114997L), objArr);
            case 3:
                // Cases 3 to 5 return, in turn, a fresh empty message, a builder over the default
                // instance and the default instance itself.
                return new ProtoConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER. The second read inside the lock
                // makes sure only one ProtoDefaults parser is ever installed, even when threads
                // race on the first call.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ProtoConfigMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoDefaults();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
