package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * An SQLite helper whose schema version is given first.
 */
public abstract class VersionedDbHelper extends SQLiteOpenHelper {
    public VersionedDbHelper(int version, Context context, String name) {
        super(context, name, null, version);
    }
}
