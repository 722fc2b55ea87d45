package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work on the offline URL queue database. Kind 17 runs on the queue's executor once a queued ping
 * may go out now: it drains the queue into the checker. Kind 22 does the same on the database the
 * queue hands it once open. The no-argument form is an empty task that build hands back as it is.
 */
public final class DatabaseTask implements Runnable, XHTMLRenderer {
    public final SQLiteDatabase database;
    public final String url;
    public final UrlChecker checker;
    public final int kind;

    public DatabaseTask(SQLiteDatabase database, String url, UrlChecker checker, int kind) {
        this.database = database;
        this.url = url;
        this.checker = checker;
        this.kind = kind;
    }

    public DatabaseTask() {
        this(null, null, null, 0);
    }

    public final DatabaseTask build() {
        return this;
    }

    @Override
    public final void run() {
        if (this.kind != 17) {
            throw new IllegalStateException("DatabaseTask kind " + this.kind);
        }
        UriQueueHelper.drainUris(this.database, this.checker);
    }

    @Override
    public final void run(SQLiteDatabase database) {
        if (this.kind != 22) {
            throw new IllegalStateException("DatabaseTask kind " + this.kind);
        }
        UriQueueHelper.drainUris(database, this.checker);
    }
}
