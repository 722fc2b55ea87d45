package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.work.impl.WorkDatabase_Impl;

/**
 * Opens the work database at the schema version of WorkDatabase_Impl. A new database gets the
 * schema rows of the migrator; a version change runs its migrations. adapters[0] keeps the one
 * adapter over the open database.
 */
public final class OpenHelper extends SQLiteOpenHelper {
    public final SqliteDatabaseAdapter[] adapters;
    public final WorkDatabaseMigrator callback;

    public OpenHelper(Context context, String name, SqliteDatabaseAdapter[] adapters, WorkDatabaseMigrator callback) {
        super(context, name, null, WorkDatabase_Impl.s);
        this.adapters = adapters;
        this.callback = callback;
    }

    public final SqliteDatabaseAdapter wrap(SQLiteDatabase database) {
        SqliteDatabaseAdapter adapter = this.adapters[0];
        if (adapter == null || adapter.database != database) {
            adapter = new SqliteDatabaseAdapter(database);
            this.adapters[0] = adapter;
        }
        return adapter;
    }

    public final DbHandle getDbHandle() {
        return wrap(getWritableDatabase());
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        this.callback.onCreateSchema(wrap(database));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.callback.migrate(wrap(database), oldVersion, newVersion);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        this.callback.migrate(wrap(database), oldVersion, newVersion);
    }

    @Override
    public final synchronized void close() {
        super.close();
        this.adapters[0] = null;
    }
}
