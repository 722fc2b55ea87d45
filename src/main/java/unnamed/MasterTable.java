package unnamed;

/** The table that keeps the schema's identity hash, in its single row. */
public final class MasterTable {
    /** The id of that row. */
    public static final int id = 42;

    private MasterTable() {
    }
}
