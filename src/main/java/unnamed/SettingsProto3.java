/*
 * Defines a lite protobuf message with three fields. Its schema, builder, default instance and
 * parser are all served through dynamicMethod, keyed by the ordinal of the requested operation.
 * One default instance is created and registered with the base class when the class loads, and the
 * parser is created lazily, at most once.
 */
package unnamed;

public final class SettingsProto3 extends GeneratedMessageLite2 {
    // These field names are read reflectively through the message schema.
    private int zze;
    private int zzf;
    private SettingsMessage3 zzg;

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 first) {
        // Each ordinal maps to a fixed operation: 0 reports the message as initialised, 1 does
        // nothing, 2 returns schema info, 3 a new empty instance, 4 a builder, 5 the shared
        // default and 6 the parser. Any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                SettingsMode mode = SettingsMode.DEFAULT_VALUE;
                // The schema info pairs an encoded descriptor string with this array of encoded
                // names and an enum verifier, and the array order must match what the descriptor
                // expects.
                Object o[] = new Object[]{EncodedStrings.decode(-295231756957749L), EncodedStrings.decode(-295248936826933L), EnumVerifiers.VERIFIER, EncodedStrings.decode(-295266116696117L)};
                return new RawMessageInfo2(DEFAULT_INSTANCE, EncodedStrings.decode(-295283296565301L), o);
            }
            case 3:
                return new SettingsProto3();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Double-checked locking: PARSER is volatile, so the unlocked read sees either
                // null or a fully built parser, and the lock ensures only one parser is created.
                if (parser == null) {
                    synchronized (SettingsProto3.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Declared after dynamicMethod, but set in the static block below before any instance can be
     * requested through it.
     */
    private static final SettingsProto3 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        SettingsProto3 messageLite = new SettingsProto3();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite2.registerDefault(SettingsProto3.class, messageLite);
    }

    public SettingsProto3() {
        // zzf starts at 1000, so both a new message and the default instance carry that value
        // unless it is set.
        zzf = 1000;
    }

    public static final int MODE_TWO = 2;
    public static final int MODE_ONE = 1;
}
