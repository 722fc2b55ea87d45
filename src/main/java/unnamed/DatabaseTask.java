package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work on the offline URL queue database once it is open: drains the queue into the checker. The
 * no-argument form has no checker; build hands it back as it is.
 */
public final class DatabaseTask implements XHTMLRenderer {
    public final UrlChecker checker;

    public DatabaseTask(UrlChecker checker) {
        this.checker = checker;
    }

    public DatabaseTask() {
        this(null);
    }

    public final DatabaseTask build() {
        return this;
    }

    @Override
    public final void run(SQLiteDatabase database) {
        UriQueueHelper.drainUris(database, this.checker);
    }
}
