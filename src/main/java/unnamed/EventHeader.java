package unnamed;

/**
 * The header of an ad event: the kind of event. The field stays in memory; the message declares no
 * serialised field layout.
 */
public final class EventHeader extends GeneratedMessageLite2 {
    private static final EventHeader DEFAULT_INSTANCE = new EventHeader();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite2.registerDefaultInstance(EventHeader.class, DEFAULT_INSTANCE);
    }

    private HeaderKind kind;

    public static EventHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final HeaderKind getKind() {
        return this.kind;
    }

    public static void setKind(EventHeader header, HeaderKind kind) {
        header.kind = kind;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3: return new EventHeader();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (EventHeader.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
