package unnamed;

/** One entry of the session store: an ad event record, wrapped so more kinds can follow it. */
public final class AdEventWrapper extends GeneratedMessageLite2 {
    private static final AdEventWrapper DEFAULT_INSTANCE = new AdEventWrapper();
    private static volatile MessageParser PARSER;
    private AdEventRecord record;

    static {
        GeneratedMessageLite2.registerDefaultInstance(AdEventWrapper.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setRecord(AdEventWrapper wrapper, AdEventRecord record) {
        record.getClass();
        wrapper.record = record;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\0\0\1\t", new Object[] {"record"});
            case 3: return new AdEventWrapper();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (AdEventWrapper.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
