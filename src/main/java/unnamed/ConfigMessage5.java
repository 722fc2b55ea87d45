/*
 * Message with an int value, a byte payload and an optional child, built in the generated lite
 * message pattern. The base class reaches the message info, new instances, builders, the default
 * and the parser through dynamicMethod. A shared default instance, registered when the class
 * loads, backs every builder.
 */
package unnamed;

public final class ConfigMessage5 extends GeneratedMessageLite2 {
    private static final ConfigMessage5 DEFAULT_INSTANCE;
    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
    public static ConfigMessage5 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public final VersionMessage getChild() {
        // An unset child reads as the child type's default instance, never as null.
        VersionMessage child = this.zze;
        return child == null ? VersionMessage.getDefaultInstance() : child;
    }
    public static void setChild(ConfigMessage5 message, VersionMessage value) {
        message.zze = value;
        // Bit 1 of zzc records that the child has been set.
        message.zzc = message.zzc | 1;
    }
    public final int getValue() {
        return this.zzd;
    }
    public final ByteSequence getPayload() {
        return this.zzf;
    }
    public static void setPayload(ConfigMessage5 message, ByteArraySequence value) {
        // Unlike setChild, this setter touches no presence bit.
        message.zzf = value;
    }
    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        // The ordinal of method picks the result: 0 answers 1, 1 returns null, 2 builds the
        // message info, 3 a new empty instance, 4 a builder on the default, 5 the default, and 6
        // the shared parser. Any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2: {
                // The four field names and the info string describe the layout to RawMessageInfo2.
                Object[] fields = new Object[]{StringDecoder.decode(-891188534048821L), StringDecoder.decode(-891205713918005L), StringDecoder.decode(-891222893787189L), StringDecoder.decode(-891240073656373L)};
                ConfigMessage5 defaultInstance = ConfigMessage5.DEFAULT_INSTANCE;
                String info = StringDecoder.decode(-891257253525557L);
                return new RawMessageInfo2(defaultInstance, info, fields);
            }
            case 3:
                return new ConfigMessage5();
            case 4:
                return new MessageBuilder(ConfigMessage5.DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Double-checked creation: the volatile PARSER is read once outside the lock and
                // again inside it, so only one parser is ever stored.
                if (parser == null) {
                    synchronized(ConfigMessage5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            ConfigMessage5.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }
    static {
        ConfigMessage5 defaultInstance = new ConfigMessage5();
        DEFAULT_INSTANCE = defaultInstance;
        // Registration lets the base class find the default instance by class; it runs once, when
        // the class loads.
        registerDefaultInstance(ConfigMessage5.class, DEFAULT_INSTANCE);
    }
    // Field names are resolved by name through the message info.
    private int zzc;
    private ByteSequence zzf = ByteSequence.EMPTY;
    private int zzd;
    private VersionMessage zze;
    private static volatile MessageParser PARSER;
}
