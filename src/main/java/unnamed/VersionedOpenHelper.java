package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

/** An open helper whose schema version is given first. */
public abstract class VersionedOpenHelper extends SQLiteOpenHelper {
    public VersionedOpenHelper(int version, Context context, String name) {
        super(context, name, null, version);
    }
}
