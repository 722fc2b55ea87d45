package unnamed;

/**
 * Message type whose dispatchMethod answers the protobuf-lite runtime's requests, selected by
 * ordinal.
 */
public final class ProtoMessageLite2 extends GeneratedMessageLite2 {
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;
    private static volatile MessageParser parser;
    private static final ProtoMessageLite2 DEFAULT_INSTANCE = new ProtoMessageLite2();
    // field names are resolved reflectively from the message info strings
    private int zzg;
    private MetricsMessage zzh;
    private int zzj;
    private MapEntry zzk;
    private ProtobufList zzi = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessageLite2.class, DEFAULT_INSTANCE);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 generatedMessageLite2) {
        // Ordinal 0 returns 1 and ordinal 1 returns null. Ordinals 2 to 6 give the message info, a
        // new instance, a builder, the default instance and the parser. Any other ordinal throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The runtime reads these entries in order against the info string, so their order
                // must stay as it is.
                Object[] objArr = new Object[7];
                objArr[0] = StringDecoder.decode(-290691976525877L);
                objArr[1] = StringDecoder.decode(-290709156395061L);
                objArr[2] = StringDecoder.decode(-290726336264245L);
                objArr[3] = ConfigMessage2.class;
                objArr[4] = StringDecoder.decode(-290743516133429L);
                MessageDefaults messageDefaults = MessageDefaults.INSTANCE;
                objArr[5] = EnumVerifiers.DEFAULT_VERIFIER;
                objArr[6] = StringDecoder.decode(-290760696002613L);
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-290777875871797L), objArr);
            }
            case 3:
                return new ProtoMessageLite2();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile field creates a single parser, shared by
                // all threads.
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    synchronized (ProtoMessageLite2.class) {
                        messageParser = parser;
                        if (messageParser == null) {
                            messageParser = new ProtoDefaults();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
