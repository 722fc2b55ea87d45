package unnamed;

/**
 * Message holding a revision, three flags and a timeout. The shared default instance is created
 * and registered once, when the class loads.
 */
public final class TelemetryConfig extends GeneratedMessageLite2 {
    private static final TelemetryConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int revision_;
    private boolean enabled_;
    private boolean flushOnExit_;
    private boolean autoRetry_;
    /**
     * New instances start at 5000, not 0.
     */
    private int timeoutMs_ = 5000;

    static {
        TelemetryConfig defaultInstance = new TelemetryConfig();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(TelemetryConfig.class, defaultInstance);
    }

    public static TelemetryConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean isAutoRetry() {
        return this.autoRetry_;
    }

    public final boolean isFlushOnExit() {
        return this.flushOnExit_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 message) {
        // Dispatches on the ordinal of methodToInvoke. Only ordinals 0 to 6 are handled, and any
        // other throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                Object[] objects = {StringDecoder.decode(-97130685397045L), StringDecoder.decode(-97147865266229L), StringDecoder.decode(-97165045135413L), StringDecoder.decode(-97182225004597L), StringDecoder.decode(-97199404873781L)};
                TelemetryConfig telemetryConfig = DEFAULT_INSTANCE;
                // The message info is built against the shared default instance, not against the
                // receiver.
                return new RawMessageInfo2(telemetryConfig, StringDecoder.decode(-97216584742965L), objects);
            case 3:
                return new TelemetryConfig();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. PARSER is volatile, so the second read under the class
                // lock sees a parser published by another thread, and at most one parser is ever
                // stored.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (TelemetryConfig.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoDefaults();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getTimeoutMs() {
        return this.timeoutMs_;
    }
}
