/*
 * Message holding an int kind, a name string and a byte-sequence value, with one shared default
 * instance registered in the static initializer. Static setters write fields straight onto a given
 * instance. The getters map the stored int back to KeyKind or KeyMaterialKind, falling back to a
 * catch-all constant for numbers outside 0 to 4. dynamicMethod answers runtime requests by
 * ordinal, returning schema info, new instances, builders, the default instance or a parser it
 * creates on first request.
 */
package unnamed;

public final class KeyInfo2 extends GeneratedMessageLite2 {
    private static final KeyInfo2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    // Message field names are read reflectively by the message schema.
    private int zze;
    private String zzc;
    private ByteSequence zzd;

    static {
        KeyInfo2 defaultInstance = new KeyInfo2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefaultInstance(KeyInfo2.class, defaultInstance);
    }

    public KeyInfo2() {
        this.zzc = StringDecoder.decode(-940739571742773L);
        this.zzd = ByteSequence.EMPTY;
    }

    public static KeyInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setKind(KeyInfo2 keyInfo, KeyKind kind) {
        keyInfo.zze = kind.getNumber();
    }

    public static void setName(KeyInfo2 keyInfo, String name) {
        // getClass() is called only so that a null name throws NullPointerException before the
        // field is set. setValue does the same.
        name.getClass();
        keyInfo.zzc = name;
    }

    public static void setValue(KeyInfo2 keyInfo, ByteSequence byteString) {
        byteString.getClass();
        keyInfo.zzd = byteString;
    }

    /**
     * Parses through the shared base method with the default instance as prototype, so malformed
     * data surfaces as InvalidMessageException.
     */
    public static KeyInfo2 parseFrom(byte[] data, Instances extensionRegistry) throws InvalidMessageException {
        return (KeyInfo2) GeneratedMessageLite2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PayloadBuilder newBuilder() {
        return (PayloadBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Any stored number other than 0 to 4 yields UNRECOGNIZED rather than null.
     */
    public final KeyKind getKind() {
        KeyKind kind = null;
        switch (this.zze) {
            case 0:
                kind = KeyKind.KIND_0;
                break;
            case 1:
                kind = KeyKind.KIND_1;
                break;
            case 2:
                kind = KeyKind.KIND_2;
                break;
            case 3:
                kind = KeyKind.KIND_3;
                break;
            case 4:
                kind = KeyKind.KIND_4;
                break;
        }
        return kind == null ? KeyKind.UNRECOGNIZED : kind;
    }

    public final ByteSequence getValue() {
        return this.zzd;
    }

    public final String getName() {
        return this.zzc;
    }

    /** The key's type URL: its name. */
    public final String getTypeUrl() {
        return this.zzc;
    }

    /** The kind of key material, by the same wire number as getKind. */
    public final KeyMaterialKind getFormat() {
        // The bounds check guards the values() lookup, so KeyMaterialKind's first five constants
        // must stay in wire-number order.
        return this.zze >= 0 && this.zze < 5 ? KeyMaterialKind.values()[this.zze] : KeyMaterialKind.UNKNOWN_KEYMATERIAL;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke type, GeneratedMessageLite2 messageLite) {
        // Cases are chosen by type.ordinal(), so they depend on the constant order of MethodToInvoke.
        switch (type.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // These names and the descriptor string given to RawMessageInfo2 describe the
                // message's fields, so they must change together with the fields declared above.
                Object[] objArr = {StringDecoder.decode(-941164773505077L), StringDecoder.decode(-941181953374261L), StringDecoder.decode(-940649377429557L)};
                KeyInfo2 defaultInstance = DEFAULT_INSTANCE;
                RawMessageInfo2 rawMessageInfo = new RawMessageInfo2(defaultInstance, StringDecoder.decode(-940666557298741L), objArr);
                return rawMessageInfo;
            case 3:
                return new KeyInfo2();
            case 4:
                PayloadBuilder builder = new PayloadBuilder(DEFAULT_INSTANCE);
                return builder;
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation: PARSER is volatile, so a parser published inside the
                // class lock is seen fully built by other threads, and only one is created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyInfo2.class) {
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
}
