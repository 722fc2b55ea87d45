package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lite message holding the ImageProto entries recorded so far, in the order they were added. The
 * fields stay in memory; the message declares no serialised field layout.
 */
public final class Report extends GeneratedMessageLite2 {
    private static final Report DEFAULT_INSTANCE = new Report();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite2.registerDefaultInstance(Report.class, DEFAULT_INSTANCE);
    }

    public final List<ImageProto> entries = new ArrayList<>();

    public static ProtoBuilder newBuilder() {
        return (ProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void addEntry(Report report, ImageProto entry) {
        entry.getClass();
        report.entries.add(entry);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        switch (method.ordinal()) {
            case 0: return (byte) 1;
            case 1: return null;
            case 2: return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case 3: return new Report();
            case 4: return new ProtoBuilder(DEFAULT_INSTANCE);
            case 5: return DEFAULT_INSTANCE;
            case 6:
                synchronized (Report.class) {
                    if (PARSER == null) {
                        PARSER = new ProtoDefaults();
                    }
                    return PARSER;
                }
            default: throw new UnsupportedOperationException();
        }
    }
}
