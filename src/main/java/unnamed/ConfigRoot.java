package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * Lite message of a config report: a status code, the identifier and description it is sent
 * under, its entries and the primary and secondary item lists.
 */
public final class ConfigRoot extends GeneratedMessageLite2 {
    private static final ConfigRoot DEFAULT_INSTANCE = new ConfigRoot();
    private static volatile MessageParser PARSER;
    private int code;
    private String identifier = "";
    private String description = "";
    private ProtobufList entries = ProtobufArrayList.EMPTY;
    private ProtobufList primary = ProtobufArrayList.EMPTY;
    private ProtobufList secondary = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ConfigRoot.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT_INSTANCE);
    }

    public static void setCode(ConfigRoot root, int code) {
        root.code = code;
    }

    /** Copy on write, like every list below: a shared or frozen list is never changed in place. */
    public static void addEntry(ConfigRoot root, ConfigEntry entry) {
        entry.getClass();
        if (!((AbstractProtobufList) root.entries).isMutable) {
            root.entries = GeneratedMessageLite2.mutableCopy(root.entries);
        }
        root.entries.add(entry);
    }

    public static void addAllPrimary(ConfigRoot root, Collection items) {
        if (!((AbstractProtobufList) root.primary).isMutable) {
            root.primary = GeneratedMessageLite2.mutableCopy(root.primary);
        }
        root.primary.addAll(items);
    }

    public static void addAllSecondary(ConfigRoot root, Collection items) {
        if (!((AbstractProtobufList) root.secondary).isMutable) {
            root.secondary = GeneratedMessageLite2.mutableCopy(root.secondary);
        }
        root.secondary.addAll(items);
    }

    public final String getIdentifier() {
        return identifier;
    }

    public final String getDescription() {
        return description;
    }

    public final List<ConfigEntry> getEntries() {
        return entries;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\6\0\0\1\6\6\0\3\0\1\4\2\u0208\3\u0208\4\u001b\5\u021a\6\u021a",
                    new Object[] {"code", "identifier", "description", "entries", ConfigEntry.class, "primary", "secondary"});
            case 3: return new ConfigRoot();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (ConfigRoot.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
