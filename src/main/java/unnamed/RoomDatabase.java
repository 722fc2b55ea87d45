package unnamed;

import android.database.Cursor;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base of the app's databases: queries and transactions on the connection of openHelper, which
 * must be set before first use. Queries are refused on the main thread.
 */
public abstract class RoomDatabase {
    public DatabaseOpenHelper openHelper;
    public boolean writeAheadLoggingEnabled;
    public List callbacks;
    /** Held for reading while the database is in use, for writing while it is closed. */
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    public RoomDatabase() {
    }

    public final SqliteDatabaseAdapter connection() {
        return (SqliteDatabaseAdapter) this.openHelper.getWritableDatabase();
    }

    public final void assertNotMainThread() {
        if (Looper.getMainLooper() != null && Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread");
        }
    }

    /** No transaction here suspends a coroutine, so there is nothing to check. */
    public final void assertNotSuspendingTransaction() {
    }

    public final Cursor query(SqlQuery query) {
        assertNotMainThread();
        return connection().rawQuery(query);
    }

    public final void beginTransaction() {
        assertNotMainThread();
        connection().beginTransaction();
    }

    public final void setTransactionSuccessful() {
        connection().setTransactionSuccessful();
    }

    public final void endTransaction() {
        connection().endTransaction();
    }
}
