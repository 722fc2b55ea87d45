/*
 * Protobuf-lite message with one shared default instance, registered with GeneratedMessageLite2
 * when the class loads. dynamicMethod answers the runtime's requests by ordinal, returning the
 * initialized flag, schema info, a new record, a builder factory, the default instance or a lazily
 * created parser. setTimestamp writes the zzM field directly on a given record.
 */
package unnamed;

public final class ProtoRecord extends GeneratedMessageLite2 {
    public static final int FIELD_NUMBER_5 = 5;
    public static final int FIELD_NUMBER_6 = 6;
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    public static final int FIELD_NUMBER_9 = 9;
    public static final int FIELD_NUMBER_10 = 10;
    public static final int FIELD_NUMBER_11 = 11;
    public static final int FIELD_NUMBER_12 = 12;
    public static final int FIELD_NUMBER_13 = 13;
    public static final int FIELD_NUMBER_14 = 14;
    public static final int FIELD_NUMBER_15 = 15;
    public static final int FIELD_NUMBER_16 = 16;
    public static final int FIELD_NUMBER_17 = 17;
    public static final int FIELD_NUMBER_18 = 18;
    public static final int FIELD_NUMBER_19 = 19;
    public static final int FIELD_NUMBER_20 = 20;

    /**
     * Created on the first parser request and reused afterward; volatile so a thread reading it
     * sees a fully built parser.
     */
    private static volatile MessageParser defaultParser = null;
    /**
     * Declared before the static block, so it is already built when registerDefaultInstance runs;
     * static initializers run in text order.
     */
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    private SettingsProto3 zzA;
    private ConfigMessage3 zzB;
    private RequestConfig zzC;
    private RecordDMessage zzD;
    private int zzE;
    private int zzF;
    private MetricsMessage zzG;
    private int zzH;
    private int zzI;
    private int zzJ;
    private int zzK;
    private int zzL;
    private long zzM;
    private int zzw;
    private ListXMessage zzx;
    private ListYMessage zzy;
    private ConfigMessage7 zzz;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    /**
     * Each call returns a new builder from the default instance, cast to BaseConfig.
     */
    public static BaseConfig newBuilder() {
        return (BaseConfig) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Writes the field on the given record; any long value is stored as given.
     */
    public static void setTimestamp(ProtoRecord record, long timestamp) {
        record.zzM = timestamp;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        // Cases go by raw ordinal: 0 returns byte 1, 1 returns null and ignores arg, 2 builds
        // schema info, 3 a new empty record, 4 a MessageFactory, 5 the shared default, 6 the
        // parser; any other ordinal throws UnsupportedOperationException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] strings = {
                    StringDecoder.decode(-297409305376821L), StringDecoder.decode(-296876729432117L), StringDecoder.decode(-296893909301301L), StringDecoder.decode(-296911089170485L),
                    StringDecoder.decode(-296928269039669L), StringDecoder.decode(-296945448908853L), StringDecoder.decode(-296962628778037L), StringDecoder.decode(-296979808647221L),
                    StringDecoder.decode(-296996988516405L), StringDecoder.decode(-297014168385589L), StringDecoder.decode(-297031348254773L), StringDecoder.decode(-297048528123957L),
                    StringDecoder.decode(-297065707993141L), StringDecoder.decode(-297082887862325L), StringDecoder.decode(-297100067731509L), StringDecoder.decode(-297117247600693L),
                    StringDecoder.decode(-297134427469877L)
                };
                String name = StringDecoder.decode(-297701363152949L);
                // The 17 decoded entries and the name are rebuilt on every call; nothing here
                // caches the schema info.
                return new RawMessageInfo2(DEFAULT_INSTANCE, name, strings);
            case 3:
                return new ProtoRecord();
            case 4:
                return new MessageFactory(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = defaultParser;
                // Double-checked locking: the second read under the class lock stops two racing
                // threads from each publishing their own ProtoDefaults.
                if (parser == null) {
                    synchronized (ProtoRecord.class) {
                        parser = defaultParser;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            defaultParser = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
