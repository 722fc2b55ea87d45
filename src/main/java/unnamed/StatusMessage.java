/*
 * Protocol-buffer lite message with an enum status, a details message and an options message. zzf
 * records which of the three were set. The static setters write a field and set its presence bit.
 * dynamicMethod serves the runtime's requests by ordinal, as in the other lite messages. Builders
 * start from the default instance made in the static block.
 */
package unnamed;

public final class StatusMessage extends GeneratedMessageLite2 {

    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    /**
     * Presence bits: 1 for status, 2 for details, 4 for options.
     */
    private int zzf;
    private int zzg;
    private SettingsProto2 zzh;
    private OptionsMessage zzi;
    private static volatile MessageParser PARSER;
    private static final StatusMessage DEFAULT_INSTANCE;

    /**
     * Stores the enum's wire number. On a fresh message zzf goes from 0 to 1; setDetails then
     * makes it 3, and setOptions makes it 7.
     */
    public static void setStatus(StatusMessage message, OverflowType status) {
        message.zzg = status.number;
        message.zzf |= 1;
    }

    public static void setDetails(StatusMessage message, SettingsProto2 details) {
        // Throws NullPointerException before any field changes, so null details leave the message
        // untouched; setOptions has no such check.
        details.getClass();
        message.zzh = details;
        message.zzf |= 2;
    }

    public static void setOptions(StatusMessage message, OptionsMessage options) {
        message.zzi = options;
        message.zzf |= 4;
    }

    public static Builder2 newBuilder() {
        return (Builder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 obj) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The layout array pairs field names with EnumVerifiers.STATUS, which the runtime
                // receives together with the info string.
                Object[] objects = new Object[5];
                objects[0] = StringDecoder.decode(-296610441459765L);
                objects[1] = StringDecoder.decode(-296627621328949L);
                OverflowType defaultStatus = OverflowType.DEFAULT_VALUE;
                objects[2] = EnumVerifiers.STATUS;
                objects[3] = StringDecoder.decode(-296644801198133L);
                objects[4] = StringDecoder.decode(-296661981067317L);
                String info = StringDecoder.decode(-296679160936501L);
                return new RawMessageInfo2(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new StatusMessage();
            case 4:
                return new Builder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked under the class lock so racing callers share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (StatusMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        StatusMessage message = new StatusMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite2.registerDefaultInstance(StatusMessage.class, message);
    }
}
