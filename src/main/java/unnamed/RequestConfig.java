/*
 * Protobuf-lite message with an int field that starts at 1000, two nested messages and another
 * int, plus two public fields that are not part of the message layout. The default instance is
 * registered with the base class when the class loads. dynamicMethod answers the runtime by
 * operation ordinal with message info, new instances, builders, the default instance or a lazily
 * created shared parser.
 */
package unnamed;

public final class RequestConfig extends GeneratedMessageLite2 {
    public static final int FIRST_FIELD_NUMBER = 1;
    public static final int SECOND_FIELD_NUMBER = 2;
    public static final int THIRD_FIELD_NUMBER = 3;
    /**
     * Volatile so the double-checked creation in dynamicMethod publishes the parser to other
     * threads.
     */
    private static volatile MessageParser parser;
    private static final RequestConfig defaultInstance = new RequestConfig();
    // Instance field names are referenced by the message layout.
    private int zzf;
    private int zzg;
    private SettingsMessage3 zzh;
    private MetricsMessage zzi;
    /** The signal request this config is for, and its mode; not part of the message. */
    public Object request;
    public int mode;

    static {
        GeneratedMessageLite2.registerDefault(RequestConfig.class, defaultInstance);
    }

    public RequestConfig() {
        // zzg starts at 1000 in every new instance, the default one included.
        this.zzg = 1000;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke operation, final GeneratedMessageLite2 generatedMessageLite2) {
        // Ordinal 0 answers 1, ordinal 1 returns null, and any ordinal above 6 throws.
        switch (operation.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 6: {
                MessageParser parser2;
                // The unlocked read skips locking once the parser exists; the second check under
                // the class lock keeps two threads from each creating one.
                if ((parser2 = RequestConfig.parser) == null) {
                    synchronized (RequestConfig.class) {
                        if ((parser2 = RequestConfig.parser) == null) {
                            final ProtoDefaults created = new ProtoDefaults();
                            RequestConfig.parser = created;
                            parser2 = created;
                        }
                    }
                }
                return parser2;
            }
            case 5: {
                return RequestConfig.defaultInstance;
            }
            case 4: {
                // Builders start from the shared default instance.
                return new MessageFactory(RequestConfig.defaultInstance);
            }
            case 3: {
                return new RequestConfig();
            }
            case 2: {
                // Five layout entries: four decoded strings with IntValidator.VALIDATOR_17 third,
                // paired with a decoded info string that describes the message.
                final Object[] fields = new Object[5];
                fields[0] = StringDecoder.decode(-294677706176565L);
                fields[1] = StringDecoder.decode(-294694886045749L);
                final MessageDefaults defaults = MessageDefaults.INSTANCE;
                fields[2] = IntValidator.VALIDATOR_17;
                fields[3] = StringDecoder.decode(-294712065914933L);
                fields[4] = StringDecoder.decode(-294729245784117L);
                return new RawMessageInfo2(RequestConfig.defaultInstance, StringDecoder.decode(-294746425653301L), fields);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
