/*
 * Declares a message type with one optional field, whose presence is tracked by bit 1 of zzc.
 * dynamicMethod answers the base class's requests by ordinal: a fixed byte, schema info, a new
 * instance, a builder, the default instance, or a parser that is created lazily and then shared.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite2 {
    private static final ProtoMessage DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message schema.
    private int zzc;
    private SessionInfo zzd;

    public static void setConfig(ProtoMessage message, SessionInfo config) {
        message.zzd = config;
        // Bit 1 marks the field as set; nothing here clears it.
        message.zzc |= 1;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: {
                // Ordinal 0 gives the byte 1 and ordinal 1 gives null; any ordinal past 6 throws
                // UnsupportedOperationException.
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] list = {StringDecoder.decode(-1047031422384181L), StringDecoder.decode(-1047048602253365L)};
                // The schema pairs the default instance with an info string and the two decoded
                // entries, in order.
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-1047065782122549L), list);
            }
            case 3: {
                return new ProtoMessage();
            }
            case 4: {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            case 6: {
                MessageParser parser = PARSER;
                // Double-checked locking: PARSER is volatile, so only one parser is ever stored,
                // and later calls skip the lock.
                if (parser == null) {
                    synchronized (ProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw new UnsupportedOperationException();
    }

    private static volatile MessageParser PARSER;

    static {
        // The default instance is registered when the class loads, before any builder or parser is
        // used.
        DEFAULT_INSTANCE = new ProtoMessage();
        GeneratedMessageLite2.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
}
