package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

/**
 * A named value. Kind 0 is a marker compared by identity (states, tokens, levels). Kind 1 carries a
 * URL and, run on the URL queue database of UriQueueHelper, stores it with the current time.
 */
public final class AdConfigValues implements XHTMLRenderer {
    public final String name;
    public final int kind;

    public AdConfigValues(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final void run(SQLiteDatabase database) {
        // The table and columns are the ones UriQueueHelper.drainUris reads back.
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(-663319044159541L), System.currentTimeMillis());
        values.put(StringDecoder.decode(-663361993832501L), this.name);
        database.insert(StringDecoder.decode(-664869527353397L), null, values);
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "<" + this.name + ">" : this.name;
    }
}
