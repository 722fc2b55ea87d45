/*
 * A lite protocol-buffer style message holding seven strings, an int mode, a repeated item list
 * and four long values. Static setters write one field and set its presence bit in bitField0.
 * dynamicMethod answers the runtime by the ordinal of MethodToInvoke: it reports the
 * initialization state, builds the message info used to map fields, or returns a new instance, a
 * builder, the shared default instance or a lazily created parser. The static block registers the
 * default instance when the class loads.
 */
package unnamed;

public final class AppInfo2 extends GeneratedMessageLite2 {
    private static volatile MessageParser parser;
    private static final AppInfo2 DEFAULT_INSTANCE = new AppInfo2();
    /**
     * The shown setters use these presence bits: title 1, deadline 2, url 4, host 8, path 16,
     * token 1024 and mode 2048.
     */
    private int bitField0;
    private String title = StringDecoder.decode(-98810017609781L);
    private String url = StringDecoder.decode(-98814312577077L);
    private String host = StringDecoder.decode(-98818607544373L);
    private String path = StringDecoder.decode(-98822902511669L);
    private String language = StringDecoder.decode(-98827197478965L);
    private String region = StringDecoder.decode(-98831492446261L);
    private String token = StringDecoder.decode(-98835787413557L);
    private int mode;
    private ProtobufList items;
    private long startTime;
    private long endTime;
    private long duration;
    private long deadline;

    public AppInfo2() {
        // The list starts as the shared empty list, not null.
        items = ProtobufArrayList.EMPTY;
    }

    static {
        GeneratedMessageLite2.registerDefaultInstance(AppInfo2.class, DEFAULT_INSTANCE);
    }

    // --- Setter methods that set values and update bitFields ---

    public static void setTitle(AppInfo2 info, String title) {
        // For a null title, getClass() throws NullPointerException before the bit or the field
        // changes.
        title.getClass();
        info.bitField0 |= 1;
        info.title = title;
    }

    public static void setPath(AppInfo2 info, String path) {
        info.bitField0 |= 16;
        info.path = path;
    }

    public static void setToken(AppInfo2 info, String token) {
        info.bitField0 |= 1024;
        info.token = token;
    }

    public static void setHost(AppInfo2 info, String host) {
        info.bitField0 |= 8;
        info.host = host;
    }

    public static void setDeadline(AppInfo2 info, long deadline) {
        info.bitField0 |= 2;
        info.deadline = deadline;
    }

    public static void setUrl(AppInfo2 info, String url) {
        // As in setTitle, a null url throws before the bit is set.
        url.getClass();
        info.bitField0 |= 4;
        info.url = url;
    }

    public static void setMode(AppInfo2 info, int mode) {
        // The stored value is one less than the argument, so setMode(info, 3) stores 2.
        info.mode = mode - 1;
        info.bitField0 |= 2048;
    }

    public static MessageBuilder4 newBuilder() {
        // Builders start from the shared default instance.
        return (MessageBuilder4) DEFAULT_INSTANCE.createBuilder();
    }

    // --- Lifecycle method, returns null, defaultInstance and prototype ---
    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 obj) {
        switch (method.ordinal()) {
            case 0:
                // Ordinal 0 answers with the byte 1.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Decoded names, the ItemType class and IntValidator.VALIDATOR_1 go with the
                // decoded info string into a RawMessageInfo2 for the default instance.
                Object[] objArr = {StringDecoder.decode(-98359046043701L), StringDecoder.decode(-98376225912885L), StringDecoder.decode(-98393405782069L), StringDecoder.decode(-97860829837365L), StringDecoder.decode(-97878009706549L), StringDecoder.decode(-97895189575733L), StringDecoder.decode(-97912369444917L), StringDecoder.decode(-97929549314101L), StringDecoder.decode(-97946729183285L), StringDecoder.decode(-97963909052469L), StringDecoder.decode(-97981088921653L), StringDecoder.decode(-97998268790837L), StringDecoder.decode(-98015448660021L), ItemType.class, StringDecoder.decode(-98032628529205L), IntValidator.VALIDATOR_1};
                String info = StringDecoder.decode(-98049808398389L);
                return new RawMessageInfo2(DEFAULT_INSTANCE, info, objArr);
            case 3:
                return new AppInfo2();
            case 4:
                return new MessageBuilder4(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once without the lock and again inside it. This means
                // at most one ProtoDefaults is stored, even when threads race.
                MessageParser parser = AppInfo2.parser;
                if (parser == null) {
                    synchronized (AppInfo2.class) {
                        parser = AppInfo2.parser;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            AppInfo2.parser = parser;
                        }
                    }
                }
                return parser;
            default:
                // Ordinals above 6 are not handled and throw.
                throw new UnsupportedOperationException();
        }
    }
}
