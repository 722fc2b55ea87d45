package unnamed;

/** Where a versioned key store reads its entries from. */
public interface EntrySource {
}
