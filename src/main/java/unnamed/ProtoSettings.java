/*
 * Message class with three private int fields. Its generic operations run through dynamicMethod,
 * keyed by the ordinal of the MethodToInvoke requested. The static block registers the single
 * shared default instance with the base class when the class loads. Ordinal 0 returns byte 1 and 1
 * returns null. Ordinal 2 returns the schema info, 3 a new instance, 4 a MessageFactory over the
 * default, 5 the default itself and 6 the shared parser. Any other ordinal throws
 * UnsupportedOperationException.
 */
package unnamed;

public final class ProtoSettings extends GeneratedMessageLite2 {
    public static final int FIELD_ONE = 1;
    public static final int FIELD_TWO = 2;
    private static volatile MessageParser PARSER;
    private static final ProtoSettings DEFAULT_INSTANCE = new ProtoSettings();
    private int zze;
    private int zzf;
    private int zzg;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 other) {
        int n = method.ordinal();
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        if (n != 4) {
                            if (n != 5) {
                                if (n != 6) {
                                    throw new UnsupportedOperationException();
                                }
                                // Double-checked locking: the volatile PARSER is read without a
                                // lock, then rechecked under the class lock, so concurrent callers
                                // create and publish only one ProtoDefaults.
                                MessageParser parser = PARSER;
                                if (parser == null) {
                                    synchronized (ProtoSettings.class) {
                                        parser = PARSER;
                                        if (parser == null) {
                                            parser = new ProtoDefaults();
                                            PARSER = parser;
                                        }
                                    }
                                }
                                return parser;
                            }
                            return DEFAULT_INSTANCE;
                        }
                        return new MessageFactory(DEFAULT_INSTANCE);
                    }
                    return new ProtoSettings();
                }
                // The schema info is built fresh on each call; only the default instance inside it
                // is shared.
                Object[] objects = new Object[]{StringDecoder.decode(-298921133865013L), StringDecoder.decode(-298938313734197L), StringDecoder.decode(-298955493603381L)};
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-298972673472565L), objects);
            }
            return null;
        }
        return (byte)1;
    }
}
