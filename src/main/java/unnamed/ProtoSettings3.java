/*
 * A Protocol Buffers lite message with eight field-number constants, a presence bitfield and a
 * lazily built parser. dynamicMethod answers the runtime by ordinal: a constant 1, null, the field
 * layout, a new instance, a builder, the default instance and the parser. The static setters
 * change a message in place and set its presence bits. A new instance starts with counter, limit
 * and threshold at 1000 and name from a decoded string.
 */
package unnamed;

public final class ProtoSettings3 extends GeneratedMessageLite2 {
    public static final int FIELD_1 = 1;
    public static final int FIELD_2 = 2;
    public static final int FIELD_3 = 3;
    public static final int FIELD_4 = 4;
    public static final int FIELD_5 = 5;
    public static final int FIELD_6 = 6;
    public static final int FIELD_7 = 7;
    public static final int FIELD_8 = 8;
    private static volatile MessageParser PARSER;
    private static final ProtoSettings3 DEFAULT_INSTANCE;
    /**
     * Presence bits as the setters use them: 1 for name and 8 for the nested settings.
     */
    private int bitField;
    private MetricsMessage metrics;
    private int version;
    private NestedSettings settings;
    private int flags;
    private String name;
    private int counter;
    private int limit;
    private int threshold;

    static {
        // The default instance must be built before it is registered for its class.
        DEFAULT_INSTANCE = new ProtoSettings3();
        GeneratedMessageLite2.registerDefaultInstance(ProtoSettings3.class, DEFAULT_INSTANCE);
    }

    public ProtoSettings3() {
        super();
        this.name = StringDecoder.decode(-293475115333685L);
        this.counter = 1000;
        this.limit = 1000;
        this.threshold = 1000;
    }

    /**
     * message.getClass() throws a NullPointerException for a null message before any field
     * changes; bit 8 marks the nested settings as present.
     */
    public static void setNestedSettings(ProtoSettings3 message, NestedSettings settings) {
        message.getClass();
        message.settings = settings;
        message.bitField |= 8;
    }

    public static ProtoSettings3 getDefaultInstance() {
        return ProtoSettings3.DEFAULT_INSTANCE;
    }

    public static void setName(ProtoSettings3 message, String name) {
        message.getClass();
        message.bitField |= 1;
        message.name = name;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 message) {
        // Ordinals follow MethodToInvoke's declaration order, so reordering that enum changes
        // every answer here.
        switch (method.ordinal()) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field layout handed to the message info
                Object[] objects = new Object[12];
                // Seven strings come first, then a validator, a name, a validator, a name and a
                // final validator. The array is read in order with the info string, so the entries
                // must keep this sequence.
                objects[0] = StringDecoder.decode(-292620416841781L);
                objects[1] = StringDecoder.decode(-292637596710965L);
                objects[2] = StringDecoder.decode(-292654776580149L);
                objects[3] = StringDecoder.decode(-292671956449333L);
                objects[4] = StringDecoder.decode(-292689136318517L);
                objects[5] = StringDecoder.decode(-292706316187701L);
                objects[6] = StringDecoder.decode(-292723496056885L);
                MessageDefaults defaults = MessageDefaults.INSTANCE;
                IntValidator validator = IntValidator.VALIDATOR_17;
                String firstField = StringDecoder.decode(-292740675926069L);
                String secondField = StringDecoder.decode(-293307611609141L);
                objects[7] = validator;
                objects[8] = firstField;
                objects[9] = validator;
                objects[10] = secondField;
                objects[11] = validator;
                ProtoSettings3 defaultInstance = ProtoSettings3.DEFAULT_INSTANCE;
                String info = StringDecoder.decode(-293324791478325L);
                return new RawMessageInfo2(defaultInstance, info, objects);
            }
            case 3: {
                // A fresh mutable instance with the constructor defaults.
                return new ProtoSettings3();
            }
            case 4: {
                return new MessageBuilder(ProtoSettings3.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoSettings3.DEFAULT_INSTANCE;
            }
            case 6: {
                // Lazily created parser, double-checked
                MessageParser parser = ProtoSettings3.PARSER;
                // PARSER is volatile, so a thread that sees it non-null also sees a fully built
                // parser.
                if (parser == null) {
                    synchronized (ProtoSettings3.class) {
                        parser = ProtoSettings3.PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            ProtoSettings3.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                // Any ordinal above 6 is unsupported.
                throw new UnsupportedOperationException();
            }
        }
    }
}
