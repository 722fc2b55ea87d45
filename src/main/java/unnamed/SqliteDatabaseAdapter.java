/*
 * A thin adapter over an SQLiteDatabase. Transaction, exec and close calls pass straight through,
 * and queries run through rawQueryWithFactory with an ObservingCursorFactory built from the query
 * object.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SqliteDatabaseAdapter implements DbHandle {
    public static final String[] EMPTY_ARGS;
    public final SQLiteDatabase database;

    static {
        StringDecoder.decode(-4357265796626485L);
        StringDecoder.decode(-4357270091593781L);
        StringDecoder.decode(-4357330221135925L);
        StringDecoder.decode(-4356827709962293L);
        StringDecoder.decode(-4356870659635253L);
        StringDecoder.decode(-4356922199242805L);
        EMPTY_ARGS = new String[0];
    }

    public SqliteDatabaseAdapter(SQLiteDatabase sQLiteDatabase) {
        this.database = sQLiteDatabase;
    }

    /**
     * Use begin, then setTransactionSuccessful, then endTransaction in a finally block; ending
     * without the success mark rolls the work back.
     */
    public final void beginTransaction() {
        this.database.beginTransaction();
    }

    @Override
    public final void close() {
        this.database.close();
    }

    public final void endTransaction() {
        this.database.endTransaction();
    }

    public final void execSql(String sql) {
        this.database.execSQL(sql);
    }

    /**
     * No arguments are passed here; the query object itself goes to the cursor factory, and only
     * its SQL text goes to the database.
     */
    public final Cursor rawQuery(SqlQuery query) {
        SQLiteDatabase sQLiteDatabase = this.database;
        ObservingCursorFactory cursorFactory = new ObservingCursorFactory(query);
        String sql = query.getSql();
        return sQLiteDatabase.rawQueryWithFactory(cursorFactory, sql, EMPTY_ARGS, null);
    }

    /**
     * Wraps a plain SQL string so it takes the same factory path as other queries.
     */
    public final Cursor query(String sql) {
        return rawQuery(new RawSqlQuery(sql));
    }

    public final void setTransactionSuccessful() {
        this.database.setTransactionSuccessful();
    }
}
