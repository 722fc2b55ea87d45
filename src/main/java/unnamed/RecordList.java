/*
 * Protobuf-lite message with one repeated field of StatusMessage items. The static block registers
 * the shared default instance, addItem appends with copy-on-write, and dynamicMethod answers the
 * runtime's requests for the instance, builder, parser and field layout.
 */
package unnamed;

/**
 * Message holding a repeated list of {@link StatusMessage} items.
 */
public final class RecordList extends GeneratedMessageLite2 {

    public static final int VERSION_NUMBER = 1;

    /**
     * Volatile so the double-checked creation in dynamicMethod publishes a fully built parser.
     */
    private static volatile MessageParser PARSER;

    private static final RecordList DEFAULT_INSTANCE = new RecordList();

    /**
     * Starts as the shared empty list, which must never be changed in place.
     */
    private ProtobufList zzd = ProtobufArrayList.EMPTY;

    static {
        GeneratedMessageLite2.registerDefaultInstance(RecordList.class, DEFAULT_INSTANCE);
    }

    // Appends an item, copying the list first if it is not mutable.
    public static void addItem(RecordList list, StatusMessage item) {
        ProtobufList items = list.zzd;
        // An immutable list, such as the shared empty one, is copied to a mutable list first;
        // later adds go straight into that copy.
        if (!((AbstractProtobufList) items).isMutable) {
            list.zzd = GeneratedMessageLite2.mutableCopyOf(items);
        }
        list.zzd.add(item);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
        // Cases follow MethodToInvoke ordinals; reordering that enum changes which case runs.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Field layout: a decoded field name followed by the element class of the repeated
                // field, paired below with a decoded info string.
                Object[] objects = new Object[] {
                        StringDecoder.decode(-296588966623285L),
                        StatusMessage.class,
                };
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-294956879050805L), objects);
            }
            case 3:
                return new RecordList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking: the volatile field is read first and rechecked under the
                // class lock, so only one parser is stored even when threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (RecordList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Any ordinal outside 0 to 6 is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
