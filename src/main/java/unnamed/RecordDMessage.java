package unnamed;

/** A nested message of ProtoRecord whose fields no code here reads: its schema lists none. */
public final class RecordDMessage extends GeneratedMessageLite2 {
    private static final RecordDMessage DEFAULT_INSTANCE = new RecordDMessage();
    private static volatile MessageParser parser;

    static {
        registerDefaultInstance(RecordDMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new RecordDMessage();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (RecordDMessage.class) {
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
