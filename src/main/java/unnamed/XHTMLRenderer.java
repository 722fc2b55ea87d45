package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Work to run on the URL queue database once it is open.
 */
public interface XHTMLRenderer {
    void run(SQLiteDatabase database);
}
