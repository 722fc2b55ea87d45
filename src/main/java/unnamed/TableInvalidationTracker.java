package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Tracks which tables of a RoomDatabase changed. A refresh (TaskRunner3 type 4) runs when
 * pendingRefresh is set: it reads the changed table ids, clears them with cleanupStatement and
 * tells the observers in observerMap.
 */
public final class TableInvalidationTracker {
    public final RoomDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final IteratorMap observerMap = new IteratorMap();
    public StatementHandle cleanupStatement;

    public TableInvalidationTracker(RoomDatabase database) {
        this.database = database;
    }

    /** Opens the writable database if needed; false while it cannot be opened. */
    public boolean ensureInitialization() {
        return database.openHelper != null && database.openHelper.getWritableDatabase() != null;
    }
}
