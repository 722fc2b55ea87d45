package unnamed;

/**
 * Lite message for one recorded image: its encoded bytes, the format they are in and where the
 * image came from. The fields stay in memory; the message declares no serialised field layout.
 */
public final class ImageProto extends GeneratedMessageLite2 {
    /** Format value for PNG bytes, the only encoding the app records. */
    public static final int FORMAT_PNG = 1;
    /** Origin value for a thumbnail the app captured itself. */
    public static final int ORIGIN_CAPTURED = 1;

    private static final ImageProto DEFAULT_INSTANCE = new ImageProto();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ImageProto.class, DEFAULT_INSTANCE);
    }

    public ByteSequence data = ByteSequence.EMPTY;
    public int format;
    public int origin;

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setData(ImageProto image, ByteSequence data) {
        data.getClass();
        image.data = data;
    }

    public static void applyFormat(ImageProto image) {
        image.format = FORMAT_PNG;
    }

    public static void applyOrigin(ImageProto image) {
        image.origin = ORIGIN_CAPTURED;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3: return new ImageProto();
            case 4: return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (ImageProto.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
