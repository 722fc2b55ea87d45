package unnamed;

/**
 * Lite message holding the ad events of one sampling session, in the order they were recorded;
 * the session source caps their count and uploads the message as a whole.
 */
public final class SessionStoreMessage extends GeneratedMessageLite2 {
    private static final SessionStoreMessage DEFAULT_INSTANCE = new SessionStoreMessage();
    private static volatile MessageParser PARSER;
    private ProtobufList events = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessageLite2.registerDefaultInstance(SessionStoreMessage.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** Appends one event wrapper; the shared empty list is copied before the first add. */
    public static void addEvent(SessionStoreMessage message, GeneratedMessageLite2 event) {
        event.getClass();
        if (!((AbstractProtobufList) message.events).isMutable) {
            message.events = GeneratedMessageLite2.mutableCopy(message.events);
        }
        message.events.add(event);
    }

    public final int getCount() {
        return events.size();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\1\0\0\1\1\1\0\1\0\1\33", new Object[] {"events", GeneratedMessageLite2.class});
            case 3: return new SessionStoreMessage();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (SessionStoreMessage.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
