package unnamed;

import java.util.ArrayList;

/**
 * One recorded ad response, as the sampling in DispatchTask6 fills it through a MessageBuilder and
 * stores it in the session store inside an AdEventWrapper. The fields stay in memory; the record
 * declares no serialised field layout.
 */
public final class AdEventRecord extends GeneratedMessageLite2 {
    private static final AdEventRecord DEFAULT_INSTANCE = new AdEventRecord();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite2.registerDefaultInstance(AdEventRecord.class, DEFAULT_INSTANCE);
    }

    public int errorCode;
    public boolean hasFill;
    public long durationMillis;
    public String label = "";
    public String sessionId = "";
    public String osVersion = "";
    public int sdkVersion;
    public int height;
    public int width;
    public int flags;
    public int attempts;
    public String adUnit = "";
    public String requestId = "";
    public String mediation = "";
    public String adapterVersion = "";
    public String network = "";
    public ContentType metadata;
    public String url = "";
    public String body = "";
    public String headers = "";
    public long startTime;
    public final ArrayList entries = new ArrayList();

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setErrorCode(AdEventRecord r, int v) { r.errorCode = v; }
    public static void setHasFill(AdEventRecord r, boolean v) { r.hasFill = v; }
    public static void setDurationMillis(AdEventRecord r, long v) { r.durationMillis = v; }

    /** A record made by newBuilder already holds every default, so nothing is left to set. */
    public static void applyDefaults(AdEventRecord r) {
    }

    /** String setters keep protobuf's rule that a string field is never null. */
    public static void setLabel(AdEventRecord r, String v) { r.label = v == null ? "" : v; }
    public static void setSessionId(AdEventRecord r, String v) { r.sessionId = v == null ? "" : v; }
    public static void setOsVersion(AdEventRecord r, String v) { r.osVersion = v == null ? "" : v; }
    public static void setSdkVersion(AdEventRecord r, int v) { r.sdkVersion = v; }
    public static void setHeight(AdEventRecord r, int v) { r.height = v; }
    public static void setWidth(AdEventRecord r, int v) { r.width = v; }
    public static void setFlags(AdEventRecord r, int v) { r.flags = v; }
    public static void setAttempts(AdEventRecord r, int v) { r.attempts = v; }
    public static void setAdUnit(AdEventRecord r, String v) { r.adUnit = v == null ? "" : v; }
    public static void setRequestId(AdEventRecord r, String v) { r.requestId = v == null ? "" : v; }
    public static void setMediation(AdEventRecord r, String v) { r.mediation = v == null ? "" : v; }
    public static void setAdapterVersion(AdEventRecord r, String v) { r.adapterVersion = v == null ? "" : v; }
    public static void setNetwork(AdEventRecord r, String v) { r.network = v == null ? "" : v; }
    public static void setMetadata(AdEventRecord r, ContentType v) { r.metadata = v; }
    public static void setUrl(AdEventRecord r, String v) { r.url = v == null ? "" : v; }
    public static void setBody(AdEventRecord r, String v) { r.body = v == null ? "" : v; }
    public static void setHeaders(AdEventRecord r, String v) { r.headers = v == null ? "" : v; }
    public static void setStartTime(AdEventRecord r, long v) { r.startTime = v; }

    public static void addAllEntries(AdEventRecord r, Iterable values) {
        for (Object value : values) {
            r.entries.add(value);
        }
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3: return new AdEventRecord();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (AdEventRecord.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
