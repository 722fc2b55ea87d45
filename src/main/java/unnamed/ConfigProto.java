/*
 * Holds a lite message with kind, priority, status and name fields, which static helpers write
 * into the message a builder passes them. setKind rejects 1 and stores the value shifted down by
 * two, setStatus stores a PrefixType's number, and setName refuses null. The default instance
 * registered at class load backs newBuilder and the dynamicMethod switch, which the runtime calls
 * for schema info, new instances, builders and a lazily created shared parser.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessageLite2 {
    private static final ConfigProto DEFAULT_INSTANCE;
    private static volatile MessageParser DEFAULT_PARSER;

    private int kind;
    private int priority;
    private int status;
    private String name;

    static {
        DEFAULT_INSTANCE = new ConfigProto();
        GeneratedMessageLite2.registerDefaultInstance(ConfigProto.class, DEFAULT_INSTANCE);
    }

    public ConfigProto() {
        this.name = StringDecoder.decode(-940035197106229L);
    }

    public static void setPriority(ConfigProto builder, int value) {
        builder.priority = value;
    }

    public static void setStatus(ConfigProto builder, PrefixType value) {
        builder.status = value.getNumber();
    }

    public static void setName(ConfigProto builder, String value) {
        // getClass() throws NullPointerException on a null value before the field is touched.
        value.getClass();
        builder.name = value;
    }

    public static void setKind(ConfigProto builder, int value) {
        // Input 1 is refused. Any other value is stored minus two, so 5 becomes kind 3 and 0
        // becomes -2.
        if (value == 1) {
            throw new IllegalArgumentException(StringDecoder.decode(-940743866710069L));
        }
        builder.kind = value - 2;
    }

    /**
     * The cast holds because ordinal 4 of dynamicMethod builds a LazyFieldCoder around the default
     * instance.
     */
    public static LazyFieldCoder newBuilder() {
        return (LazyFieldCoder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        Object result;
        result = null;
        // Ordinal 0 falls through to ordinal 1's break and so yields Byte 1, while ordinal 1
        // yields null.
        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                Object[] objects = new Object[] {
                        StringDecoder.decode(-939884873250869L),
                        StringDecoder.decode(-939902053120053L),
                        StringDecoder.decode(-939919232989237L),
                        StringDecoder.decode(-939936412858421L)
                };
                result = new RawMessageInfo2(DEFAULT_INSTANCE,
                        StringDecoder.decode(-939953592727605L),
                        objects);
                break;
            case 3:
                result = new ConfigProto();
                break;
            case 4:
                result = new LazyFieldCoder(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: the volatile is re-read under the class lock, so only one parser
                // is ever stored.
                MessageParser parser = DEFAULT_PARSER;
                if (parser == null) {
                    synchronized (ConfigProto.class) {
                        parser = DEFAULT_PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            DEFAULT_PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
