package unnamed;

/**
 * Lite message whose dynamicMethod dispatches on the method's ordinal. Ordinals 0 to 6 each return
 * a fixed answer; any other ordinal throws.
 */
public final class ProtoMessage4 extends GeneratedMessageLite2 {
    private static volatile MessageParser parser;
    private static final ProtoMessage4 DEFAULT_INSTANCE;
    private int zzc;
    private int zzd;
    /**
     * Defaults to -1 rather than 0.
     */
    private long zze = -1L;

    static {
        ProtoMessage4 protoMessage4 = new ProtoMessage4();
        DEFAULT_INSTANCE = protoMessage4;
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage4.class, protoMessage4);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The object list is read by position against the info string, so its order must
                // stay as it is.
                Object[] objects = {StringDecoder.decode(-97843649968181L), StringDecoder.decode(-97311074023477L), IntValidator.VALIDATOR_29, StringDecoder.decode(-97328253892661L)};
                ProtoMessage4 defaultInstance = DEFAULT_INSTANCE;
                String info = StringDecoder.decode(-97345433761845L);
                return new RawMessageInfo2(defaultInstance, info, objects);
            }
            case 3:
                return new ProtoMessage4();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile parser field is created once under the
                // class lock and then shared. volatile makes the published instance visible to
                // other threads without locking.
                MessageParser defaultProtoDefaults = parser;
                if (defaultProtoDefaults == null) {
                    synchronized (ProtoMessage4.class) {
                        defaultProtoDefaults = parser;
                        if (defaultProtoDefaults == null) {
                            defaultProtoDefaults = new ProtoDefaults();
                            parser = defaultProtoDefaults;
                        }
                    }
                }
                return defaultProtoDefaults;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
