/*
 * Protobuf-lite message pairing a KeyInfo2 with an int key id, built through newBuilder or parsed
 * from a ByteSequence against the registered default instance. The static setters write the fields
 * directly; only setKeyData also marks presence in zzc. dynamicMethod supplies creation, the
 * builder, the default instance, the message info and a lazily built shared parser.
 */
package unnamed;

/**
 * Lite message holding a KeyInfo2 submessage and an integer key id.
 */
public final class KeysetHeader extends GeneratedMessageLite2 {
    private static volatile MessageParser PARSER;
    private static final KeysetHeader DEFAULT_INSTANCE;
    // Field names are resolved reflectively through the message info.
    private int zzc;
    private KeyInfo2 zzd;
    private int zze;

    static {
        KeysetHeader instance = new KeysetHeader();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite2.registerDefaultInstance(KeysetHeader.class, instance);
    }

    public static LiteBuilderWrapper newBuilder() {
        // The cast matches dynamicMethod, whose ordinal-4 case returns a LiteBuilderWrapper.
        return (LiteBuilderWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeysetHeader parseFrom(ByteSequence byteString, Instances extensionRegistry) throws InvalidMessageException {
        // Parsing starts from DEFAULT_INSTANCE; malformed bytes surface as
        // InvalidMessageException.
        return (KeysetHeader) GeneratedMessageLite2.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static void setKeyId(KeysetHeader header, int keyId) {
        // No presence bit is set for the key id, so an explicit 0 and an unset id read the same.
        header.zze = keyId;
    }

    public static void setKeyData(KeysetHeader header, KeyInfo2 keyData) {
        header.zzd = keyData;
        // Bit 1 of zzc records that key data was set; neither setter clears it.
        header.zzc |= 1;
    }

    public final KeyInfo2 getKeyData() {
        KeyInfo2 keyData = this.zzd;
        // Never returns null: unset key data falls back to the KeyInfo2 default instance.
        return keyData == null ? KeyInfo2.getDefaultInstance() : keyData;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 message) {
        // Ordinal 0 returns byte 1, 1 null, 2 the message info, 3 a new instance, 4 a builder, 5
        // the default instance, 6 the shared parser; others throw.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-889526381705269L), new Object[]{StringDecoder.decode(-890024597911605L), StringDecoder.decode(-890041777780789L), StringDecoder.decode(-889509201836085L)});
            case 3:
                return new KeysetHeader();
            case 4:
                return new LiteBuilderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read avoids the lock once set, and the
                // second read under the lock ensures one parser is created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeysetHeader.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeyId() {
        // Returns 0 when no id was set.
        return this.zze;
    }
}
