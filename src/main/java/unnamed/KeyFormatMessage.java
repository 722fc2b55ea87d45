/*
 * Protobuf-lite style message with an int and two SubMessage fields, whose behaviour comes from
 * dynamicMethod dispatching on the requested operation. One default instance is registered at
 * class load, and the parser is created lazily once.
 */
package unnamed;

public final class KeyFormatMessage extends GeneratedMessageLite2 {
    private static volatile MessageParser PARSER;
    private static final KeyFormatMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zzc;
    private int zzd;
    private SubMessage zze;
    private SubMessage zzf;

    static {
        KeyFormatMessage instance = new KeyFormatMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(KeyFormatMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 message) {
        // Ordinal 0 returns byte 1, 1 returns null, 2 the message info, 3 a new instance, 4 a
        // builder, 5 the default instance, 6 the shared parser; any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The info pairs the default instance with layout text and an object list that
                // includes IntValidator.VALIDATOR_28.
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-941843378337845L), new Object[]{StringDecoder.decode(-941774658861109L), StringDecoder.decode(-941791838730293L), IntValidator.VALIDATOR_28, StringDecoder.decode(-941809018599477L), StringDecoder.decode(-941826198468661L)});
            case 3:
                return new KeyFormatMessage();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on a volatile field: the first read skips the lock once
                // set, and the second read inside the lock keeps two threads from creating
                // separate parsers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormatMessage.class) {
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
}
