package unnamed;

/**
 * The payload of an ad event: a name and its value. The fields stay in memory; the message declares
 * no serialised field layout.
 */
public final class AdEventPayload extends GeneratedMessageLite2 {
    private static final AdEventPayload DEFAULT_INSTANCE = new AdEventPayload();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite2.registerDefaultInstance(AdEventPayload.class, DEFAULT_INSTANCE);
    }

    private String name = "";
    private PayloadValue value;

    public static AdEventPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final String getName() {
        return this.name;
    }

    public final PayloadValue getValue() {
        return this.value;
    }

    public static void setName(AdEventPayload payload, String name) {
        name.getClass();
        payload.name = name;
    }

    public static void setValue(AdEventPayload payload, PayloadValue value) {
        value.getClass();
        payload.value = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3: return new AdEventPayload();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (AdEventPayload.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
