package unnamed;

/**
 * A collection whose entries IndexIterator reads and removes by position.
 */
public interface IndexedCollection {
    int size();

    /** The entry at position, read with the iterator's fixed offset. */
    Object getEntry(int position, int offset);

    void removeAt(int index);
}
