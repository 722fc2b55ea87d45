/*
 * SQLite cursor factory that hands each query to an observer, then creates an ordinary
 * SQLiteCursor over it.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class ObservingCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SqlQuery observer;
    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driverParam, String editTableParam, SQLiteQuery sqLiteQuery) {
        // Binding comes first, so the observer holds the query before the cursor can run it.
        this.observer.bindTo(new ProgramBinder(sqLiteQuery));
        return new SQLiteCursor(driverParam, editTableParam, sqLiteQuery);
    }
    public ObservingCursorFactory(SqlQuery observer) {
        this.observer = observer;
    }
}
