package unnamed;

/** Told about an entry of an IteratorMap just before it is unlinked. */
public interface EntryRemovalListener {
    void onEvent(Entry entry);
}
