/*
 * Protocol-buffer lite message holding one string field and an int. dynamicMethod answers the
 * runtime's requests by enum ordinal: initialization state, field layout, new instance, builder,
 * default instance and parser. The static block builds the shared default instance before any of
 * these requests can need it.
 */
package unnamed;

public final class AppVersion extends GeneratedMessageLite2 {

    private static volatile MessageParser PARSER;
    private static final AppVersion DEFAULT_INSTANCE;
    private int zzc;
    private String zzd = StringDecoder.decode(-74264279513141L);

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 obj) {
        // The ordinal picks the request: 0 reports initialized as 1, and 1 returns null. Case 2
        // describes the fields through RawMessageInfo2 with a layout string and two field names.
        // Cases 3 to 6 create objects or return shared ones; any other ordinal throws.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[2];
                objArr[0] = StringDecoder.decode(-74719546046517L);
                objArr[1] = StringDecoder.decode(-74736725915701L);
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-74753905784885L), objArr);
            case 3:
                return new AppVersion();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and re-checked inside the class lock, so racing first calls
                // publish a single parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (AppVersion.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoDefaults();
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registration hands the default instance to the runtime, which uses it for builders and
        // parsing.
        AppVersion appVersion = new AppVersion();
        DEFAULT_INSTANCE = appVersion;
        GeneratedMessageLite2.registerDefaultInstance(AppVersion.class, appVersion);
    }
}
