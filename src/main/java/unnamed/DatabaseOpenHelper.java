package unnamed;

/** Opens a database on first use and hands out its connection. */
public interface DatabaseOpenHelper {
    void close();

    DbHandle getDbHandle();

    void setWriteAheadLoggingEnabled(boolean enabled);

    /** The connection for reads and writes, opened on first use. */
    default DbHandle getWritableDatabase() {
        return getDbHandle();
    }
}
