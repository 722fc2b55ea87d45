package unnamed;

/**
 * Argument checks for map entries.
 */
public final class EntryChecks {

    private EntryChecks() {
    }

    /** Throws NullPointerException naming the key when the key or its value is null. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
