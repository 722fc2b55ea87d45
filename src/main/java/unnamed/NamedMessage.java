/*
 * Message with a string label and an optional child, in the generated lite message pattern.
 * dynamicMethod serves the base class with the message info, instances, builders and a lazily
 * created parser. parseFrom reads a message from bytes.
 */
package unnamed;

public final class NamedMessage extends GeneratedMessageLite2 {
    private static final NamedMessage DEFAULT_INSTANCE;

    public NamedMessage() {
        // New instances start with this label, and setLabel rejects null, so getLabel never
        // returns null.
        String defaultLabel = StringDecoder.decode(-938377339729973L);
        this.zzd = defaultLabel;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public final KeyInfo2 getChild() {
        KeyInfo2 child = this.zze;
        // An unset child reads as the default instance.
        return child == null ? KeyInfo2.getDefaultInstance() : child;
    }

    public static void setChild(NamedMessage message, KeyInfo2 value) {
        // getClass throws NullPointerException for a null value before anything is stored; bit 1
        // of zzc then marks the child as set.
        value.getClass();
        message.zze = value;
        message.zzc = message.zzc | 1;
    }

    public final String getLabel() {
        return this.zzd;
    }

    public static void setLabel(NamedMessage message, String value) {
        // Same null rejection as setChild, but the label has no presence bit.
        value.getClass();
        message.zzd = value;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        // The ordinal of method picks the result: 0 answers 1, 1 returns null, 2 gives the message
        // info with three field names, 3 a new instance, 4 a builder, 5 the default, and 6 the
        // parser. Any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte)1;
            case 1:
                return null;
            case 2: {
                Object[] fields = new Object[]{StringDecoder.decode(-938257080645685L), StringDecoder.decode(-938274260514869L), StringDecoder.decode(-938291440384053L)};
                NamedMessage defaultInstance = DEFAULT_INSTANCE;
                String info = StringDecoder.decode(-938308620253237L);
                return new RawMessageInfo2(defaultInstance, info, fields);
            }
            case 3:
                return new NamedMessage();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                MessageParser parser = PARSER;
                // Checked again under the class lock, so only one parser is stored in the volatile
                // field.
                if (parser == null) {
                    synchronized(NamedMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static NamedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NamedMessage parseFrom(ByteSequence data, Instances extensionRegistry) throws InvalidMessageException {
        // Parses against the default instance as prototype; bad input raises
        // InvalidMessageException.
        return (NamedMessage)parsePartialFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    static {
        NamedMessage defaultInstance;
        defaultInstance = new NamedMessage();
        DEFAULT_INSTANCE = defaultInstance;
        // Registered when the class loads, so the base class can find the default instance by
        // class.
        registerDefaultInstance(NamedMessage.class, DEFAULT_INSTANCE);
    }

    // Field names are resolved by name through the message info.
    private int zzc;
    private KeyInfo2 zze;
    private String zzd;
    private static volatile MessageParser PARSER;
}
