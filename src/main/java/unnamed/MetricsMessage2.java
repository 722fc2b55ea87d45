/*
 * Holds title, description, createdAt, updatedAt and size for a message type whose parsing,
 * building and schema work run through GeneratedMessageLite2 via dynamicMethod. Each static setter
 * writes its field and ORs a presence bit into zzc. A single default instance, registered at class
 * load, seeds builders and parsing.
 */
package unnamed;

public final class MetricsMessage2 extends GeneratedMessageLite2 {
    private static final MetricsMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    // Field names are resolved reflectively through the message info.
    private int zzc;
    /**
     * createdAt; presence bit 4 in zzc.
     */
    private long zzf;
    /**
     * description; presence bit 2. Starts at a decoded constant, not null.
     */
    private String zze = StringDecoder.decode(-313786015676469L);
    /**
     * size; presence bit 16.
     */
    private long zzh;
    /**
     * title; presence bit 1.
     */
    private String zzd = StringDecoder.decode(-313781720709173L);
    /**
     * updatedAt; presence bit 8.
     */
    private long zzg;

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        MetricsMessage2 metricsMessage = new MetricsMessage2();
        DEFAULT_INSTANCE = metricsMessage;
        // Registered with GeneratedMessageLite2 at class load, before newBuilder or parseFrom can
        // run.
        GeneratedMessageLite2.registerDefaultInstance(MetricsMessage2.class, metricsMessage);
    }

    public final String getTitle() {
        return this.zzd;
    }

    public static void setTitle(MetricsMessage2 metricsMessage, String title) {
        // getClass throws NullPointerException on a null title before the presence bit is set,
        // leaving the message unchanged.
        title.getClass();
        metricsMessage.zzc |= 1;
        metricsMessage.zzd = title;
    }

    public final String getDescription() {
        return this.zze;
    }

    public static void setDescription(MetricsMessage2 metricsMessage, String description) {
        // Same null rejection as setTitle, before bit 2 is set.
        description.getClass();
        metricsMessage.zzc |= 2;
        metricsMessage.zze = description;
    }

    public final long getCreatedAt() {
        return this.zzf;
    }

    public static void setCreatedAt(MetricsMessage2 metricsMessage, long createdAt) {
        // Numeric setters accept any value, including 0, and still mark the field present.
        metricsMessage.zzc |= 4;
        metricsMessage.zzf = createdAt;
    }

    public final long getUpdatedAt() {
        return this.zzg;
    }

    public static void setUpdatedAt(MetricsMessage2 metricsMessage, long updatedAt) {
        metricsMessage.zzc |= 8;
        metricsMessage.zzg = updatedAt;
    }

    public final long getSize() {
        return this.zzh;
    }

    public static void setSize(MetricsMessage2 metricsMessage, long size) {
        metricsMessage.zzc |= 16;
        metricsMessage.zzh = size;
    }

    public static MetricsMessage2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MetricsMessage2 parseFrom(ByteSequence messageInput) throws InvalidMessageException {
        MetricsMessage2 metricsMessage = DEFAULT_INSTANCE;
        Instances instances = Instances.cachedInstance;
        SchemaRegistry schemaRegistry = SchemaRegistry.INSTANCE;
        GeneratedMessageLite2 parsePartialFrom = GeneratedMessageLite2.parsePartialFrom(metricsMessage, messageInput, Instances.DEFAULT);
        GeneratedMessageLite2.checkMessageInitialized(parsePartialFrom);
        return (MetricsMessage2) parsePartialFrom;
    }

    public static MetricsMessage2 parseFromWithRegistry(ByteSequence messageInput, Instances extensionRegistryLite) throws InvalidMessageException {
        // Unlike parseFrom, uses the caller's Instances and does not call checkMessageInitialized
        // on the result.
        return (MetricsMessage2) GeneratedMessageLite2.parsePartialFrom(DEFAULT_INSTANCE, messageInput, extensionRegistryLite);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 message) {
        // Ordinal 0 returns byte 1, 1 returns null, 2 the message info, 3 a fresh empty message, 4
        // a builder over the default instance, 5 the default itself, 6 the shared parser; others
        // throw UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {StringDecoder.decode(-315216239786037L), StringDecoder.decode(-315233419655221L), StringDecoder.decode(-315250599524405L), StringDecoder.decode(-315267779393589L), StringDecoder.decode(-315284959262773L), StringDecoder.decode(-313652871690293L)};
                // Six decoded strings and a decoded descriptor go into the RawMessageInfo2 built
                // for the default instance.
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-313670051559477L), objArr);
            case 3:
                return new MetricsMessage2();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser tempResult = PARSER;
                // Double-checked creation: PARSER is volatile, so once one thread publishes the
                // ProtoDefaults instance others read it without locking, and the recheck inside
                // the class lock stops two being made.
                if (tempResult == null) {
                    synchronized (MetricsMessage2.class) {
                        tempResult = PARSER;
                        if (tempResult == null) {
                            tempResult = new ProtoDefaults();
                            PARSER = tempResult;
                        }
                    }
                }
                return tempResult;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
