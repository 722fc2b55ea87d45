/*
 * A lite protocol-buffer style message with nested message fields, a level, a timeout that
 * defaults to 1000, and two list fields. Static setters write the session or the level and set its
 * presence bit. getSession replaces an unset session with the RequestMessage default.
 * dynamicMethod serves the runtime by ordinal: it returns a new record, a ConfigRecordBuilder, the
 * default instance, the field-mapping info, or a parser created once under a class lock.
 */
package unnamed;

public final class ConfigRecord extends GeneratedMessageLite2 {
    public static final int FIELD_ID_1 = 7;
    public static final int FIELD_ID_2 = 8;
    public static final int FIELD_ID_3 = 9;
    public static final int FIELD_ID_4 = 10;
    public static final int FIELD_ID_5 = 11;
    public static final int FIELD_ID_6 = 12;
    public static final int FIELD_ID_7 = 13;
    public static final int FIELD_ID_8 = 14;
    public static final int FIELD_ID_9 = 15;
    public static final int FIELD_ID_10 = 16;
    public static final int FIELD_ID_11 = 17;

    private static volatile MessageParser parser;
    private static final ConfigRecord DEFAULT_INSTANCE;
    private RequestMessage session;
    private int level;
    private ReportInfo report;
    private int timeoutMs;
    private TraceInfo trace;
    private EventInfo event;
    private ExtraInfo extra;
    private ConfigInfo config;
    private ProtobufList entries;
    private int bitField0;
    private ProtoMessageLite2 extraBuilder;
    private ProtobufList extras;

    public ConfigRecord() {
        // Every new instance starts with timeoutMs at 1000, including the default instance built
        // in the static block.
        this.timeoutMs = 1000;
        this.entries = ProtobufArrayList.EMPTY;
        // extras starts as the same empty-list object as entries.
        this.extras = this.entries;
    }

    public static ConfigRecord getDefaultInstance() {
        return ConfigRecord.DEFAULT_INSTANCE;
    }

    public static void setSession(final ConfigRecord configRecord, final RequestMessage session) {
        // Only the record is null-checked. A null session can still be stored with its bit set,
        // and getSession then returns the default.
        configRecord.getClass();
        configRecord.session = session;
        // Bit 8 marks the session and bit 1 marks the level.
        configRecord.bitField0 |= 0x8;
    }

    public static void setLevel(final ConfigRecord configRecord, final TextAlignmentType textAlignmentType) {
        configRecord.getClass();
        // The enum's number is stored rather than the enum itself.
        configRecord.level = textAlignmentType.number;
        configRecord.bitField0 |= 0x1;
    }

    static {
        // DEFAULT_INSTANCE is created and registered in one expression when the class loads.
        GeneratedMessageLite2.registerDefaultInstance(ConfigRecord.class, DEFAULT_INSTANCE = new ConfigRecord());
    }

    public final RequestMessage getSession() {
        final RequestMessage session = this.session;
        RequestMessage requestMessageDefaultInstance;
        // An unset session reads as the shared RequestMessage default, so this getter does not
        // return null for it.
        if (session == null) {
            requestMessageDefaultInstance = RequestMessage.getDefaultInstance();
        } else {
            requestMessageDefaultInstance = session;
        }
        return requestMessageDefaultInstance;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final GeneratedMessageLite2 o) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The 16 entries, made up of decoded names, two validators and the ConfigEntry and
                // SettingsMessage4 classes, go with the decoded info string into RawMessageInfo2.
                final Object[] objects = new Object[16];
                objects[0] = StringDecoder.decode(-282716222257205L);
                objects[1] = StringDecoder.decode(-282733402126389L);
                final TextAlignmentType defaultType = TextAlignmentType.DEFAULT;
                objects[2] = IntValidator.VALIDATOR_9;
                objects[3] = StringDecoder.decode(-282750581995573L);
                final MessageDefaults defaults = MessageDefaults.DEFAULT;
                objects[4] = IntValidator.VALIDATOR_17;
                objects[5] = StringDecoder.decode(-282767761864757L);
                objects[6] = StringDecoder.decode(-282784941733941L);
                objects[7] = StringDecoder.decode(-282802121603125L);
                objects[8] = ConfigEntry.class;
                objects[9] = StringDecoder.decode(-282819301472309L);
                objects[10] = StringDecoder.decode(-282836481341493L);
                objects[11] = StringDecoder.decode(-283403417024565L);
                objects[12] = StringDecoder.decode(-283420596893749L);
                objects[13] = StringDecoder.decode(-283437776762933L);
                objects[14] = StringDecoder.decode(-283454956632117L);
                objects[15] = SettingsMessage4.class;
                return new RawMessageInfo2(ConfigRecord.DEFAULT_INSTANCE, StringDecoder.decode(-283472136501301L), objects);
            case 3:
                return new ConfigRecord();
            case 4:
                return new ConfigRecordBuilder(ConfigRecord.DEFAULT_INSTANCE);
            case 5:
                return ConfigRecord.DEFAULT_INSTANCE;
            case 6:
                MessageParser parser_;
                // The parser is read once without the lock and once inside it, so only one
                // ProtoDefaults is assigned.
                if ((parser_ = ConfigRecord.parser) == null) {
                    synchronized (ConfigRecord.class) {
                        if ((parser_ = ConfigRecord.parser) == null) {
                            parser_ = (ConfigRecord.parser = new ProtoDefaults());
                        }
                    }
                }
                return parser_;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
