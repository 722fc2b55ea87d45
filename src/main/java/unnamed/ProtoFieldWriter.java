package unnamed;

/**
 * Settings and counters of a metrics report: text values, a name, a size, three counters, the app instance ids and the carrier.
 */
public final class ProtoFieldWriter extends GeneratedMessageLite2 {
    private static volatile MessageParser parser;
    private static final ProtoFieldWriter DEFAULT_INSTANCE = new ProtoFieldWriter();
    private ProtobufList values = ProtobufArrayList.EMPTY;
    private String name = "";
    private long size;
    private long firstValue;
    private long secondValue;
    private long thirdValue;
    private String appInstanceId = "";
    private int appInstanceIdSource;
    private boolean appInstanceIdTokenPresent;
    private String firebaseInstanceId = "";
    private ProtoFieldWriter carrierInfo;
    private long carrierBand;
    private ByteSequence mobileCountryCode = ByteSequence.EMPTY;
    private String mobileNetworkCode = "";

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoFieldWriter.class, DEFAULT_INSTANCE);
    }

    public static ProtoFieldWriter getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static GeneratedBuilder newBuilder() {
        return (GeneratedBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /** Adds value to the repeated text values. */
    public static void writeString(ProtoFieldWriter message, String value) {
        value.getClass();
        ProtobufList list = message.values;
        if (!((AbstractProtobufList) list).isMutable) {
            message.values = GeneratedMessageLite2.mutableCopy(list);
        }
        message.values.add(value);
    }

    public static void setName(ProtoFieldWriter message, String value) {
        value.getClass();
        message.name = value;
    }

    public static void setSize(ProtoFieldWriter message, long value) {
        message.size = value;
    }

    public static void setFirstValue(ProtoFieldWriter message, long value) {
        message.firstValue = value;
    }

    public static void setSecondValue(ProtoFieldWriter message, long value) {
        message.secondValue = value;
    }

    public static void setThirdValue(ProtoFieldWriter message, long value) {
        message.thirdValue = value;
    }

    public final String getName() {
        return name;
    }

    public final String getAppInstanceId() {
        return appInstanceId;
    }

    public final int getAppInstanceIdSource() {
        return appInstanceIdSource;
    }

    public final Boolean getAppInstanceIdTokenPresent() {
        return appInstanceIdTokenPresent;
    }

    public final String getFirebaseInstanceId() {
        return firebaseInstanceId;
    }

    /** The carrier sub-message; the default instance when unset. */
    public final ProtoFieldWriter getCarrierInfo() {
        return carrierInfo == null ? DEFAULT_INSTANCE : carrierInfo;
    }

    public final Long getCarrierBand() {
        return carrierBand;
    }

    public final ByteSequence getMobileCountryCode() {
        return mobileCountryCode;
    }

    public final String getMobileNetworkCode() {
        return mobileNetworkCode;
    }

    public final byte[] toBytes() {
        return toByteArray();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        // 0 is-initialized, 1 none, 2 the field table, 3 a new instance, 4 a builder, 5 the
        // default instance, 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field numbers and wire types in the order of the field names that follow.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\16\0\0\1\16\16\0\1\0\1\32\2\10\3\2\4\2\5\2\6\2\7\10\10\14\11\7\12\10\13\11\14\2\15\12\16\10", new Object[] {"values", "name", "size", "firstValue", "secondValue", "thirdValue", "appInstanceId", "appInstanceIdSource", "appInstanceIdTokenPresent", "firebaseInstanceId", "carrierInfo", "carrierBand", "mobileCountryCode", "mobileNetworkCode"});
            case 3:
                return new ProtoFieldWriter();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser result = parser;
                if (result == null) {
                    synchronized (ProtoFieldWriter.class) {
                        result = parser;
                        if (result == null) {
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
