/*
 * Lite protobuf message type with five fields. dynamicMethod answers the runtime's requests by
 * MethodToInvoke ordinal. The static block creates and registers the default instance that the
 * builder, message info and default lookups share.
 */
package unnamed;

public final class ProtoMessage3 extends GeneratedMessageLite2 {

    // These fields are resolved by name through the message info built below.
    private int zzc;
    private int zzd;
    private int zze;
    private long zzf;
    private long zzg;
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    /**
     * Ordinal 0 returns byte 1 and 1 returns null. Ordinal 2 returns message info built from a
     * descriptor string, the field names and an enum verifier. Ordinals 3 to 6 return a new
     * instance, a builder, the default instance and the parser; any other ordinal throws. The
     * cases must follow the order of MethodToInvoke's constants.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg1) {
        switch (method.ordinal()) {
            case 0:
                return ((byte) 1);
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.d(-922537500342325L), new Object[]{StringDecoder.d(-923001356810293L), StringDecoder.d(-923018536679477L), EnumVerifiers.VERIFIER, StringDecoder.d(-923035716548661L), StringDecoder.d(-922503140603957L), StringDecoder.d(-922520320473141L)});
            case 3:
                return new ProtoMessage3();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. Because PARSER is volatile, a parser built under the
                // class lock is seen whole by threads that skip the lock.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoMessage3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
        throw new UnsupportedOperationException();
    }

    static {
        DEFAULT_INSTANCE = new ProtoMessage3();
        registerDefaultInstance(ProtoMessage3.class, DEFAULT_INSTANCE);
    }
}
