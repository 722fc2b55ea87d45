/*
 * SQLite helper for one named database at version 1. onCreate runs five schema statements, two
 * directly and three through ApkSignatureVerifier.runStatement, then inserts one seed row holding
 * a string and the long 0. Upgrades and downgrades both run the same two statements.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseHelper extends VersionedOpenHelper {
    public DatabaseHelper(Context context) {
        super(1, context, StringDecoder.decode(-658555925428277L));
        int key = ExperimentKey.NONE;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(StringDecoder.decode(-658079184058421L));
        db.execSQL(StringDecoder.decode(-656846528444469L));
        ApkSignatureVerifier.runStatement(db, StringDecoder.decode(-655278865381429L));
        ApkSignatureVerifier.runStatement(db, StringDecoder.decode(-654797829044277L));
        ApkSignatureVerifier.runStatement(db, StringDecoder.decode(-654862253553717L));
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(-654943857932341L), StringDecoder.decode(-655008282441781L));
        values.put(StringDecoder.decode(-653483569051701L), Long.valueOf(0L));
        // The seed row is written in the same onCreate call, so it exists from the first open.
        db.insert(StringDecoder.decode(-653509338855477L), null, values);
    }

    @Override
    public final void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change, in either direction, takes this same path.
        this.onUpgrade(db, oldVersion, newVersion);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(StringDecoder.decode(-656674729752629L));
        db.execSQL(StringDecoder.decode(-657417759094837L));
    }
}
