/*
 * Lite message that holds a version number and an optional settings payload, whose presence is
 * tracked in bit 0 of bitField. The static setters write into the message a builder passes, and
 * parseFrom decodes bytes against the default instance. getSettings returns the payload's default
 * instance when no payload is set. dynamicMethod serves the runtime with schema info, new
 * instances, builders, the default instance and a parser created once.
 */
package unnamed;

public final class SettingsProto extends GeneratedMessageLite2 {
    private static final SettingsProto DEFAULT_INSTANCE;
    private static volatile MessageParser DEFAULT_PARSER;

    private int bitField;
    private int version;
    private SettingsPayload settings;

    static {
        DEFAULT_INSTANCE = new SettingsProto();
        GeneratedMessageLite2.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE);
    }

    public SettingsProto() {
    }

    public static LazyFieldParser newBuilder() {
        return (LazyFieldParser) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parses through the shared default instance, and malformed input surfaces as
     * InvalidMessageException.
     */
    public static SettingsProto parseFrom(ByteSequence data, Instances extensionRegistry) throws InvalidMessageException {
        return (SettingsProto) GeneratedMessageLite2.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * Version takes no presence bit, and only the settings setter updates bitField.
     */
    public static void setVersion(SettingsProto builder, int value) {
        builder.version = value;
    }

    public static void setSettings(SettingsProto builder, SettingsPayload settings) {
        builder.settings = settings;
        // Setting bit 0 records that settings were given.
        builder.bitField |= 1;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        Object result;
        result = null;
        // Ordinal 0 falls through to ordinal 1's break and so yields Byte 1, while ordinal 1
        // yields null. Ordinals above 6 throw.
        switch (method.ordinal()) {
            case 0:
                result = Byte.valueOf((byte) 1);
            case 1:
                break;
            case 2:
                Object[] objArr = new Object[]{
                        StringDecoder.decode(-892631643060277L),
                        StringDecoder.decode(-892648822929461L),
                        StringDecoder.decode(-892666002798645L)
                };
                result = new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-892683182667829L), objArr);
                break;
            case 3:
                result = new SettingsProto();
                break;
            case 4:
                result = new LazyFieldParser(DEFAULT_INSTANCE);
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked: the volatile is re-read under the class lock, so only one parser
                // is ever stored.
                MessageParser parser = DEFAULT_PARSER;
                if (parser == null) {
                    synchronized (SettingsProto.class) {
                        parser = DEFAULT_PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            DEFAULT_PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

    public final int getVersion() {
        return version;
    }

    public final SettingsPayload getSettings() {
        // An unset payload yields the payload's default instance, so callers get no null here.
        SettingsPayload settings = this.settings;
        return settings == null ? SettingsPayload.getDefaultInstance() : settings;
    }
}
