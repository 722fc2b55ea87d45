/*
 * Message class holding an int flags field and two millisecond longs, written through static
 * setters. Its framework reaches it through dynamicMethod, which hands out the shared default, new
 * instances, builders, field info and one lazily built parser.
 */
package unnamed;

public final class TimedMessage extends GeneratedMessageLite2 {
    private static final TimedMessage DEFAULT_INSTANCE;
    /**
     * volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser PARSER = null;
    // field names are looked up reflectively through the message info
    private int zzc;
    private long zzd;
    private long zze;

    static {
        TimedMessage timedMessage = new TimedMessage();
        DEFAULT_INSTANCE = timedMessage;
        // Registration happens during class initialization, so the default is in place before any
        // builder uses this type.
        GeneratedMessageLite2.registerDefault(TimedMessage.class, timedMessage);
    }

    /**
     * Plain field writes with no presence bit, so a value of 0 cannot be told apart from an unset
     * one.
     */
    public static void setStartMillis(TimedMessage message, long startMillis) {
        message.zzd = startMillis;
    }

    public static void setEndMillis(TimedMessage message, long endMillis) {
        message.zze = endMillis;
    }

    public static void setFlags(TimedMessage message, int flags) {
        message.zzc = flags;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Same ordinal dispatch as the other message classes. Ordinal 2 describes three fields with no
     * class table, since nothing here is a nested message. Unknown ordinals throw
     * UnsupportedOperationException.
     */
    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 generatedMessageLite2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-943634379700277L), new Object[]{StringDecoder.decode(-943582840092725L), StringDecoder.decode(-943600019961909L), StringDecoder.decode(-943617199831093L)});
            }
            if (ordinal == 3) {
                return new TimedMessage();
            }
            if (ordinal == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            // The re-read under the class lock keeps two racing threads from installing separate
            // parsers.
            MessageParser messageParser = PARSER;
            if (messageParser == null) {
                synchronized (TimedMessage.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new ProtoDefaults();
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
        return null;
    }
}
