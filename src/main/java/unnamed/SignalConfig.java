package unnamed;

/**
 * Lite message configuring a signal client: whether it is enabled and the label (the request
 * identifier) it reports under, plus a queue name and a mode that the app's code only reads.
 */
public final class SignalConfig extends GeneratedMessageLite2 {
    private static final SignalConfig DEFAULT_INSTANCE = new SignalConfig();
    private static volatile MessageParser PARSER;
    private boolean enabled;
    private String label = "";
    private String queue = "";
    private int mode;

    static {
        GeneratedMessageLite2.registerDefaultInstance(SignalConfig.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setEnabled(SignalConfig config, boolean enabled) {
        config.enabled = enabled;
    }

    /** A null label throws, as for every string field of a lite message. */
    public static void setLabel(SignalConfig config, String label) {
        label.getClass();
        config.label = label;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final String getLabel() {
        return label;
    }

    public final String getQueue() {
        return queue;
    }

    public final int getMode() {
        return mode;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\4\0\0\1\4\4\0\0\0\1\7\2\u0208\3\u0208\4\4", new Object[] {"enabled", "label", "queue", "mode"});
            case 3: return new SignalConfig();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (SignalConfig.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
