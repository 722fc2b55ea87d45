package unnamed;

/** Told by a versioned key store about its entries. */
public interface EntryCallback {
}
