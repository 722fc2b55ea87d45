/*
 * Lite message holding two enum fields stored as their numbers, with presence tracked in
 * bitField0. The base class calls dynamicMethod with an operation whose ordinal selects the
 * result: an initialization flag, schema info, a new instance, a builder, the shared default
 * instance or a lazily created parser. The default instance is registered with the base class when
 * the class loads.
 */
package unnamed;

public final class EnumSettingsMessage extends GeneratedMessageLite2 {
    private static final EnumSettingsMessage DEFAULT_INSTANCE = new EnumSettingsMessage();
    private static volatile MessageParser PARSER;

    public static final int TYPE_ONE = 1;

    public static final int TYPE_TWO = 2;

    /**
     * Bit 1 marks firstEnum as set and bit 2 marks secondEnum, so both set gives 3.
     */
    private int bitField0;
    private int firstEnum;
    private int secondEnum;

    public static void setSecondEnum(EnumSettingsMessage message, FontStyleType value) {
        message.secondEnum = value.number;
        message.bitField0 |= 2;
    }

    public static void setFirstEnum(EnumSettingsMessage message, TextDecorationType value) {
        message.firstEnum = value.number;
        message.bitField0 |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // The array alternates decoded entries with the enum verifier for each field, and
                // is handed together with the info string to RawMessageInfo.
                Object[] objects = new Object[5];
                objects[0] = StringDecoder.decode(-281822869059637L);
                objects[1] = StringDecoder.decode(-281840048928821L);
                TextDecorationType firstDefault = TextDecorationType.DEFAULT_VALUE;
                objects[2] = EnumVerifiers.TEXT_DECORATION_VERIFIER;
                objects[3] = StringDecoder.decode(-281857228798005L);
                FontStyleType secondDefault = FontStyleType.DEFAULT_VALUE;
                objects[4] = EnumVerifiers.FONT_STYLE_VERIFIER;
                String info = StringDecoder.decode(-281874408667189L);
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3:
                return new EnumSettingsMessage();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile PARSER is read outside the lock and again
                // inside it, so concurrent first calls create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (EnumSettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            ProtoDefaults protoDefaults = new ProtoDefaults();
                            parser = protoDefaults;
                            PARSER = protoDefaults;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any other operation ordinal is unsupported.
                throw new UnsupportedOperationException();
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        GeneratedMessageLite2.registerDefaultInstance(EnumSettingsMessage.class, DEFAULT_INSTANCE);
    }
}
