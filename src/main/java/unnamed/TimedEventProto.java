/*
 * Lite message with a timestamp, a byte payload, a count and a presence bit field, registered with
 * its default instance when the class loads. The runtime calls dynamicMethod for schema info, new
 * instances, a builder, the default instance, and a shared parser built on first request.
 */
package unnamed;

public final class TimedEventProto extends GeneratedMessageLite2 {
    private static final TimedEventProto DEFAULT_INSTANCE;
    private static volatile MessageParser DEFAULT_PARSER;

    private int bitField;
    private long timestamp;
    private ByteSequence payload;
    private int count;

    static {
        DEFAULT_INSTANCE = new TimedEventProto();
        GeneratedMessageLite2.registerDefaultInstance(TimedEventProto.class, DEFAULT_INSTANCE);
    }

    public TimedEventProto() {
        // The payload starts as the empty byte sequence, so the field is never null after
        // construction.
        this.payload = ByteSequence.EMPTY;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        Object result;
        result = null;
        // Ordinal 0 falls through to ordinal 1's break and so yields Byte 1, while ordinal 1
        // yields null. Ordinals above 6 throw UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                // The validator sits between decoded names, so its position must match the order
                // that the info string expects.
                Object[] objArr = new Object[] {
                        StringDecoder.decode(-944330164402229L),
                        StringDecoder.decode(-944347344271413L),
                        IntValidator.VALIDATOR_21,
                        StringDecoder.decode(-944364524140597L),
                        StringDecoder.decode(-944381704009781L)
                };
                result = new RawMessageInfo2(DEFAULT_INSTANCE,
                        StringDecoder.decode(-944398883878965L),
                        objArr);
                break;
            case 3:
                result = new TimedEventProto();
                break;
            case 4:
                result = new MessageBuilder3(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: the volatile is re-read under the class lock, so two racing
                // threads still store only one parser.
                MessageParser parser = DEFAULT_PARSER;
                if (parser == null) {
                    synchronized (TimedEventProto.class) {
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
