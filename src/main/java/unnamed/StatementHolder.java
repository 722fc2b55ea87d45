package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A compiled SQL statement that only one caller may hold at a time; while it is held, other
 * callers get a newly compiled statement of their own.
 */
public abstract class StatementHolder {
    public final RoomDatabase db;
    /**
     * volatile so a statement compiled on one thread is seen by a later holder on another thread.
     */
    public volatile StatementHandle stmt;
    public final AtomicBoolean inUse = new AtomicBoolean(false);

    /**
     * Creates a new {@link StatementHolder}.
     *
     * @param database The database to use for the query.
     */
    public StatementHolder(RoomDatabase database) {
        this.db = database;
    }

    /**
     * Returns the SQL to compile.
     *
     * @return The SQL the query prepares.
     */
    public abstract String sql();

    /**
     * Returns the shared statement, compiling it on first use, if it is free; otherwise returns a
     * newly compiled statement.
     * <p>
     * The shared statement is freed by passing it to {@link #release(StatementHandle)}.
     *
     * @return A compiled statement.
     */
    public final StatementHandle acquire() {
        // Checked on every path, even when the shared statement is reused without compiling.
        db.assertNotMainThread();
        StatementHandle newStmt;
        // Only the caller that flips inUse from false to true gets the shared statement;
        // concurrent callers compile their own.
        if (inUse.compareAndSet(false, true)) {
            // Compiled on first use and kept for reuse after each release.
            if (stmt == null) {
                String sql = sql();
                db.assertNotMainThread();
                db.assertNotSuspendingTransaction();
                newStmt = new StatementHandle(((SqliteDatabaseAdapter) db.openHelper.getWritableDatabase()).database.compileStatement(sql));
                stmt = newStmt;
            }
            newStmt = stmt;
        } else {
            // This statement is not shared; release() ignores it because it is not the stored one.
            String sql = sql();
            db.assertNotMainThread();
            db.assertNotSuspendingTransaction();
            newStmt = new StatementHandle(((SqliteDatabaseAdapter) db.openHelper.getWritableDatabase()).database.compileStatement(sql));
        }
        return newStmt;
    }

    /**
     * Marks the shared statement as free if the given statement is the shared one; otherwise does
     * nothing.
     *
     * @param sqLiteStatement A statement returned by {@link #acquire()}.
     */
    public final void release(StatementHandle sqLiteStatement) {
        // Identity comparison: releasing a privately compiled statement leaves the shared one
        // marked in use.
        if (sqLiteStatement == stmt) {
            inUse.set(false);
        }
    }
}
