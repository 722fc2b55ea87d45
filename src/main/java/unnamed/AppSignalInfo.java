package unnamed;

/**
 * Lite message describing the app when signals time out: the request identifier, the package name
 * and version code, the time in whole seconds and the mode the report was made in.
 */
public final class AppSignalInfo extends GeneratedMessageLite2 {
    /** The mode setDefaultMode records; an unset mode reads 0. */
    public static final int DEFAULT_MODE = 1;
    private static final AppSignalInfo DEFAULT_INSTANCE = new AppSignalInfo();
    private static volatile MessageParser PARSER;
    private String identifier = "";
    private int mode;
    private String packageName = "";
    private long timestamp;
    private long versionCode;

    static {
        GeneratedMessageLite2.registerDefaultInstance(AppSignalInfo.class, DEFAULT_INSTANCE);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setIdentifier(AppSignalInfo info, String identifier) {
        identifier.getClass();
        info.identifier = identifier;
    }

    public static void setDefaultMode(AppSignalInfo info) {
        info.mode = DEFAULT_MODE;
    }

    public static void setPackageName(AppSignalInfo info, String packageName) {
        packageName.getClass();
        info.packageName = packageName;
    }

    public static void setTimestamp(AppSignalInfo info, long seconds) {
        info.timestamp = seconds;
    }

    /** -1 stands for a package the package manager does not know. */
    public static void setVersionCode(AppSignalInfo info, long versionCode) {
        info.versionCode = versionCode;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\0\5\0\0\1\5\5\0\0\0\1\u0208\2\4\3\u0208\4\2\5\2", new Object[] {"identifier", "mode", "packageName", "timestamp", "versionCode"});
            case 3: return new AppSignalInfo();
            case 4: return new MessageBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (AppSignalInfo.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
