package unnamed;

/**
 * Lite message in the template field of ConfigMessage9; no caller reads or sets its own fields.
 */
public final class TemplateConfig extends GeneratedMessageLite2 {
    private static final TemplateConfig DEFAULT_INSTANCE = new TemplateConfig();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite2.registerDefaultInstance(TemplateConfig.class, DEFAULT_INSTANCE);
    }

    /** Ordinal 0 reports the message as initialized, 2 its info (no fields), 3 a new instance, 4 a builder, 5 the default, 6 the parser. */
    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3:
                return new TemplateConfig();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TemplateConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
