package unnamed;

/**
 * An ad event: its header, its payload and the event's id. Setters are static and take the
 * instance, which the builder has made writable. The fields stay in memory; the message declares no
 * serialised field layout.
 */
public final class AdEventMessage extends GeneratedMessageLite2 {
    private static final AdEventMessage DEFAULT_INSTANCE = new AdEventMessage();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite2.registerDefaultInstance(AdEventMessage.class, DEFAULT_INSTANCE);
    }

    private EventHeader header;
    private AdEventPayload payload;
    private String eventId = "";

    /** Never null: an unset header is the default one. */
    public final EventHeader getHeader() {
        return this.header == null ? EventHeader.getDefaultInstance() : this.header;
    }

    /** Never null: an unset payload is the default one. */
    public final AdEventPayload getPayload() {
        return this.payload == null ? AdEventPayload.getDefaultInstance() : this.payload;
    }

    public final String getEventId() {
        return this.eventId;
    }

    public static void setHeader(AdEventMessage message, EventHeader header) {
        header.getClass();
        message.header = header;
    }

    public static void setPayload(AdEventMessage message, AdEventPayload payload) {
        payload.getClass();
        message.payload = payload;
    }

    public static void setEventId(AdEventMessage message, String eventId) {
        eventId.getClass();
        message.eventId = eventId;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3: return new AdEventMessage();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (AdEventMessage.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
