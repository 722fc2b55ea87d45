/*
 * Lite protocol-buffer message with two int fields and one string field. Its dynamicMethod answers
 * the runtime's requests by the ordinal of MethodToInvoke. The static block builds a single shared
 * default instance and registers it with GeneratedMessageLite2 when the class loads.
 */
package unnamed;

public final class ConfigMessage8 extends GeneratedMessageLite2 {
    private static final ConfigMessage8 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private int zzc;
    private int zzd;
    private String zze = StringDecoder.decode(-921618377340981L);

    static {
        ConfigMessage8 instance = new ConfigMessage8();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(ConfigMessage8.class, instance);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 generatedMessageLite2) {
        MessageParser messageParser;
        // Ordinal 0 returns byte 1, 1 returns null, 2 the schema info, 3 a new empty message, 4 a
        // builder over the default, 5 the default itself, and 6 the parser. Any other ordinal
        // throws UnsupportedOperationException.
        int ordinal = method.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    return new ConfigMessage8();
                }
                if (ordinal == 4) {
                    return new MessageBuilder3(DEFAULT_INSTANCE);
                }
                if (ordinal == 5) {
                    return DEFAULT_INSTANCE;
                }
                if (ordinal == 6) {
                    MessageParser messageParser2 = PARSER;
                    if (messageParser2 != null) {
                        return messageParser2;
                    }
                    // Double-checked locking on the class, together with the volatile PARSER
                    // field, creates the parser at most once, even when threads race past the
                    // first null check.
                    synchronized (ConfigMessage8.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoDefaults();
                            PARSER = messageParser;
                        }
                    }
                    return messageParser;
                }
                throw new UnsupportedOperationException();
            }
            // The info pairs the default instance with a layout string and an objects array whose
            // entries, including EnumVerifiers.VERIFIER, must stay in the order the layout string
            // expects.
            return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-921545362896949L), new Object[]{StringDecoder.decode(-921493823289397L), StringDecoder.decode(-921511003158581L), EnumVerifiers.VERIFIER, StringDecoder.decode(-921528183027765L)});
        }
        return (byte) 1;
    }
}
