/*
 * Message type with an enabled flag and a count, built on GeneratedMessageLite2. One default
 * instance is registered at class load, builders are created from it, and dynamicMethod answers
 * the base class's requests by ordinal. bitField0 records which fields were set: bit 1 for enabled
 * and bit 2 for count.
 */
package unnamed;

public final class SettingsProto2 extends GeneratedMessageLite2 {
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    private static final SettingsProto2 DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField0;
    private boolean enabled;
    private int count;

    static {
        DEFAULT_INSTANCE = new SettingsProto2();
        GeneratedMessageLite2.registerDefaultInstance(SettingsProto2.class, DEFAULT_INSTANCE);
    }

    public static SettingsProto2 getDefaultInstance(){
        return DEFAULT_INSTANCE;
    }

    public static void setEnabled(SettingsProto2 message, boolean enabled){
        message.bitField0 |= 1;
        message.enabled = enabled;
    }

    public static void setCount(SettingsProto2 message, int count){
        message.bitField0 |= 2;
        message.count = count;
    }

    public static MessageBuilder newBuilder(){
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Dispatches on the ordinal: 0 returns the byte 1, 1 returns null, 2 the message layout info,
     * 3 a fresh instance, 4 a builder on the default instance, 5 the default instance itself and 6
     * the shared parser. Any other ordinal throws UnsupportedOperationException.
     */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 other) {
        switch(method.ordinal()){
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-296361333356597L), new Object[]{StringDecoder.decode(-296859549562933L), StringDecoder.decode(-296326973618229L), StringDecoder.decode(-296344153487413L)});
            case 3:
                return new SettingsProto2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates one parser lazily: the volatile read skips the lock once the parser
                // exists, and the second check inside the lock stops two threads from each
                // creating one.
                MessageParser result = parser;
                if(result == null){
                    synchronized(SettingsProto2.class){
                        result = parser;
                        if(result == null){
                            result = new ProtoDefaults();
                            parser = result;
                        }
                    }
                }
                return result;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
