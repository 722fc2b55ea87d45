package unnamed;

/** Shared builders of item list messages. */
public final class ItemLists {
    public static final ItemListBuilder DEFAULT_BUILDER = ItemListMessage.newBuilder();
}
