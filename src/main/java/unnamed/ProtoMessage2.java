/*
 * Message type whose five private fields are described to the runtime by the info object built in
 * dynamicMethod. A static block creates the shared default instance and registers it when the
 * class loads. dynamicMethod then answers runtime requests by ordinal: it returns an
 * initialization flag, the message info, a new instance, a builder, the default instance, or a
 * parser created on first use.
 */
package unnamed;

public final class ProtoMessage2 extends GeneratedMessageLite2 {
    // Field names are resolved reflectively through the message info
    private int zzc;
    private int zzd;
    private int zze;
    private boolean zzf;
    private long zzg;
    private static final ProtoMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser defaultParser;
    static {
        DEFAULT_INSTANCE = new ProtoMessage2();
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, GeneratedMessageLite2 instance) {
        // The cases rely on the enum's ordinal order. For example, ordinal 0 returns byte 1,
        // ordinal 1 returns null, and ordinal 2 builds the info.
        switch(methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Entries are read by position together with the info string, so their order must
                // stay in step with it.
                Object[] arr = {StringDecoder.decode(-943299372251189L), StringDecoder.decode(-943316552120373L), IntValidator.VALIDATOR_27, StringDecoder.decode(-943333731989557L), IntValidator.VALIDATOR_26, StringDecoder.decode(-943350911858741L), StringDecoder.decode(-943368091727925L)};
                return new RawMessageInfo2(ProtoMessage2.DEFAULT_INSTANCE, StringDecoder.decode(-942835515783221L), arr);
            case 3: {
                return new ProtoMessage2();
            }
            case 4: {
                return new MessageBuilder3(ProtoMessage2.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoMessage2.DEFAULT_INSTANCE;
            }
            case 6: {
                // Parser is created lazily with double-checked locking
                MessageParser parser = ProtoMessage2.defaultParser;
                if(parser != null) {
                    return parser;
                }

                synchronized(ProtoMessage2.class) {
                    // Read again inside the lock, so two threads that both pass the first null
                    // check still create only one parser. The volatile field makes the stored
                    // parser visible to other threads.
                    parser = ProtoMessage2.defaultParser;
                    if(parser == null) {
                        parser = new ProtoDefaults();
                        ProtoMessage2.defaultParser = parser;
                    }
                }

                return parser;
            }
        }

        // Reached for any ordinal above 6.
        throw new UnsupportedOperationException();
    }
}
