/*
 * A protobuf-lite message with two byte-sequence fields. Presence bits in zzc are set by the
 * static setters, and builders come from the default instance. dynamicMethod is the single entry
 * point through which the base class reads the initialization state and gets the message info, new
 * instances, builders, the default instance and a lazily created parser, each picked by the enum
 * ordinal.
 */
package unnamed;

public final class ProtoSettings2 extends GeneratedMessageLite2 {
    private static volatile MessageParser parser;
    private static final ProtoSettings2 DEFAULT_INSTANCE = new ProtoSettings2();
    // Field names are resolved by the message info, so they keep their original names.
    private int zzc;
    /**
     * 2 means not yet computed; ordinal 1 stores 0 or 1 here, and ordinal 0 reports the current
     * value.
     */
    private byte memoizedIsInitialized = 2;
    private ByteSequence zzd;
    private ByteSequence zze;

    static {
        // Registering DEFAULT_INSTANCE when the class loads lets the base class find it by class.
        registerDefaultInstance(ProtoSettings2.class, DEFAULT_INSTANCE);
    }

    public ProtoSettings2() {
        // Both fields start as ByteSequence.EMPTY, so unset fields read as empty rather than null.
        this.zzd = ByteSequence.EMPTY;
        this.zze = ByteSequence.EMPTY;
    }

    public static void setPrimary(ProtoSettings2 protoSettings2, ByteArraySequence value) {
        // Bit value 1 marks the first field as present and setSecondary uses 2, so calling both
        // leaves zzc at 3; these setters only set bits and never clear them.
        protoSettings2.zzc |= 1;
        protoSettings2.zzd = value;
    }

    public static void setSecondary(ProtoSettings2 protoSettings2, ByteArraySequence value) {
        protoSettings2.zzc |= 2;
        protoSettings2.zze = value;
    }

    public static MessageBuilder2 newBuilder() {
        return (MessageBuilder2) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 other) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                // A null other records 0, and anything else records 1.
                this.memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                Object[] objects = new Object[]{StringDecoder.decode(-942934300031029L), StringDecoder.decode(-942951479900213L), StringDecoder.decode(-942968659769397L)};
                // The message info ties DEFAULT_INSTANCE to an info string and three object
                // entries, which must agree with the declared fields.
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-942985839638581L), objects);
            case 3:
                return new ProtoSettings2();
            case 4:
                return new MessageBuilder2(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser messageParser = parser;
                if (messageParser == null) {
                    // Double-checked locking on the volatile field creates the ProtoDefaults
                    // parser only once, even under concurrent calls.
                    synchronized (ProtoSettings2.class) {
                        messageParser = parser;
                        if (null == messageParser) {
                            messageParser = new ProtoDefaults();
                            parser = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
