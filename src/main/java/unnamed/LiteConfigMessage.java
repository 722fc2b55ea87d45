/*
 * Message type with a string field and a bit field; its single shared default instance is created
 * and registered during class initialization. dynamicMethod answers framework requests by ordinal.
 * It returns, in order, a byte 1, null, schema info built over the default instance, a new
 * message, a new builder, the default instance, or the shared parser.
 */
package unnamed;

public final class LiteConfigMessage extends GeneratedMessageLite2 {
    private static final LiteConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser defaultParser;
    private String name_ = StringDecoder.decode(-921004197017653L);
    private int bitField0;

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 obj) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {StringDecoder.decode(-920909707737141L), StringDecoder.decode(-920926887606325L)};
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-920944067475509L), objArr);
            case 3:
                return new LiteConfigMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read avoids taking the lock once the parser
                // exists, and the second read under the class lock keeps two threads from each
                // creating a parser.
                MessageParser parser2 = defaultParser;
                if (parser2 == null) {
                    synchronized (LiteConfigMessage.class) {
                        parser2 = defaultParser;
                        if (parser2 == null) {
                            parser2 = new ProtoDefaults();
                            defaultParser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        LiteConfigMessage protoMessageLite = new LiteConfigMessage();
        DEFAULT_INSTANCE = protoMessageLite;
        GeneratedMessageLite2.registerDefaultInstance(LiteConfigMessage.class, protoMessageLite);
    }
}
