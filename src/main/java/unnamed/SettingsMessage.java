/*
 * Defines a lite protocol-buffer message with two optional sub-messages and an int. The presence
 * of each sub-message is tracked by a bit in bitField. A single default instance is registered at
 * class load and backs builders, parsing and the dynamicMethod requests.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite2 {
    /**
     * Created on first request under the class lock. It is volatile so other threads see the fully
     * built parser without locking.
     */
    private static volatile MessageParser parser = null;
    /**
     * Bit 0 marks policy as set and bit 1 marks schedule as set.
     */
    private int bitField;
    private ConfigMessage5 policy;
    private int flags;
    private ScheduleMessage schedule;
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();

    public static LiteMessageBuilder newBuilder() {
        return (LiteMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static MessageParser getParser() {
        return DEFAULT_INSTANCE.getParserForType();
    }
    /**
     * The static setters modify the given instance directly and set the matching presence bit.
     */
    public static void setPolicy(SettingsMessage self, ConfigMessage5 policy) {
        self.policy = policy;
        self.bitField |= 1;
    }
    public static void setSchedule(SettingsMessage self, ScheduleMessage schedule) {
        self.schedule = schedule;
        self.bitField |= 2;
    }
    public static SettingsMessage parseFrom(ByteSequence data, Instances extensionRegistry) throws InvalidMessageException {
        return (SettingsMessage) GeneratedMessageLite2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public final int getFlags() {
        return flags;
    }
    /**
     * Falls back to ConfigMessage5's default instance while the field is unset, rather than
     * returning the null field.
     */
    public final ConfigMessage5 getPolicy() {
        ConfigMessage5 defaultInstance;
        if ((defaultInstance = policy) == null) {
            defaultInstance = ConfigMessage5.getDefaultInstance();
        }
        return defaultInstance;
    }
    public final ScheduleMessage getSchedule() {
        ScheduleMessage defaultInstance;
        if ((defaultInstance = schedule) == null) {
            defaultInstance = ScheduleMessage.getDefaultInstance();
        }
        return defaultInstance;
    }
    /**
     * Answers requests by ordinal: 0 returns byte 1, 1 returns null, 2 returns the field
     * description, 3 a new empty message, 4 a builder on the default instance, 5 the default
     * instance and 6 the parser.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 generatedMessageLite2) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-892343880251445L), new Object[]{StringDecoder.decode(-892275160774709L), StringDecoder.decode(-892292340643893L), StringDecoder.decode(-892309520513077L), StringDecoder.decode(-892326700382261L)});
            case 3:
                return new SettingsMessage();
            case 4:
                return new LiteMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked locking: once the parser exists, the fast path skips the lock.
            case 6: {
                MessageParser parser = SettingsMessage.parser;
                if (parser != null) {
                    return parser;
                }
                synchronized (SettingsMessage.class) {
                    if (SettingsMessage.parser == null) {
                        SettingsMessage.parser = new ProtoDefaults();
                    }
                    return parser = SettingsMessage.parser;
                }
            }
        }
        // Any other ordinal is unsupported.
        throw new UnsupportedOperationException();
    }
    static {
        GeneratedMessageLite2.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
