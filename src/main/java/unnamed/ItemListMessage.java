/*
 * Protocol buffer lite message with one repeated field of TimedMessage items. The static block
 * creates a shared default instance and registers it, and newBuilder starts from that instance.
 * dynamicMethod answers the runtime's requests for message info, new instances, builders, the
 * default and the parser. addItem changes the items list directly and replaces the shared empty
 * list with a mutable copy on first use.
 */
package unnamed;

public final class ItemListMessage extends GeneratedMessageLite2 {
    private static final ItemListMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ProtobufList items;

    public ItemListMessage() {
        // Every new message starts with the shared empty list, so no list of its own is allocated
        // until addItem needs one.
        items = ProtobufArrayList.EMPTY;
    }

    public static void addItem(ItemListMessage instance, TimedMessage value) {
        // Copy the list first while it is still the shared immutable one.
        if (!((AbstractProtobufList) instance.items).isMutable) {
            instance.items = GeneratedMessageLite2.mutableCopy(instance.items);
        }
        instance.items.add(value);
    }

    public static ItemListBuilder newBuilder() {
        return (ItemListBuilder) ItemListMessage.DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 instance) {
        // Branches on the ordinal, so reordering the MethodToInvoke constants changes which value
        // each case returns.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                String info = StringDecoder.decode(-944274329827381L);
                Object[] objects = {StringDecoder.decode(-944257149958197L), TimedMessage.class};
                return new RawMessageInfo2(ItemListMessage.DEFAULT_INSTANCE, info, objects);
            case 3:
                return new ItemListMessage();
            case 4:
                return new ItemListBuilder(ItemListMessage.DEFAULT_INSTANCE);
            case 5:
                return ItemListMessage.DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: because PARSER is volatile, the unsynchronized check
                // sees a fully built parser, and the lock ensures only one thread creates it.
                if (ItemListMessage.PARSER == null) {
                    synchronized (ItemListMessage.class) {
                        if (ItemListMessage.PARSER == null) {
                            ItemListMessage.PARSER = new ProtoDefaults();
                        }
                    }
                }
                return ItemListMessage.PARSER;
            // Any ordinal above 6 throws UnsupportedOperationException.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // The default instance must exist and be registered before newBuilder or case 5 can return
        // it, and creating it in the static block does this when the class loads.
        ItemListMessage defaultInstance = new ItemListMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite2.registerDefault(ItemListMessage.class, defaultInstance);
    }
}
