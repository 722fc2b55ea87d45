/*
 * A lite message whose dynamicMethod answers requests by ordinal. It can return message info
 * listing its fields with validators, fresh instances, builders, the default instance or a parser
 * built on first use. The default instance is registered once, when the class loads.
 */
package unnamed;

public final class GeneratedMessage extends GeneratedMessageLite2 {
    private static volatile MessageParser PARSER;
    private static final GeneratedMessage DEFAULT_INSTANCE = new GeneratedMessage();
    // Field names are resolved by name through the message info below.
    private int zzc;
    private int zzd;
    private boolean zze;
    private int zzf;

    static {
        GeneratedMessageLite2.registerDefaultInstance(GeneratedMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 b0) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                // Ordinal 0 answers with the byte 1 and ordinal 1 with null; neither answer
                // depends on the message's fields.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[6];
                objArr[0] = Util.decode(-942169795852341L);
                objArr[1] = Util.decode(-942186975721525L);
                objArr[2] = IntValidator.VALIDATOR_28;
                objArr[3] = Util.decode(-942204155590709L);
                objArr[4] = Util.decode(-942221335459893L);
                objArr[5] = IntValidator.VALIDATOR_28;
                return new RawMessageInfo2(DEFAULT_INSTANCE, Util.decode(-942238515329077L), objArr);
            case 3:
                return new GeneratedMessage();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile PARSER is read without a lock and then
                // re-read under the class lock, so concurrent first calls create only one
                // ProtoDefaults.
                MessageParser protoParser = PARSER;
                if (protoParser == null) {
                    synchronized (GeneratedMessage.class) {
                        protoParser = PARSER;
                        if (protoParser == null) {
                            ProtoDefaults defaults = new ProtoDefaults();
                            protoParser = defaults;
                            PARSER = defaults;
                        }
                    }
                }
                return protoParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
