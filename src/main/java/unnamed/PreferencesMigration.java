/*
 * A migration whose behavior is picked by mode. Mode 0 works with any version range. It runs one
 * parameterized SQL statement when the end version is at least 10, and otherwise sets a boolean in
 * private shared preferences. Mode 1 is fixed to versions 9 to 10. It runs one SQL statement, then
 * copies values from two preference files into the database, each file in its own transaction.
 * Each file is cleared once its rows are written.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;

/**
 * A {@link Migration} which moves stored preferences into the database.
 */
public final class PreferencesMigration extends Migration {
    // 0 for the version-dependent migration, 1 for copying preferences into the database.
    public final int mode;
    public final Context context;

    public PreferencesMigration(Context context, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.mode = 0;
        this.context = context;
    }

    public PreferencesMigration(Context context) {
        super(9, 10);
        this.mode = 1;
        this.context = context;
    }

    @Override
    public final void migrate(SqliteDatabaseAdapter db) {
        Context context = this.context;
        switch (mode) {
            case 0:
                // For example, a range ending at 10 writes to the database, while one ending at 9
                // writes the preference flag instead.
                if (endVersion >= 10) {
                    String sql = StringDecoder.decode(-3026156647348277L);
                    Object[] args = {StringDecoder.decode(-3025971963754549L), 1};
                    db.database.execSQL(sql, args);
                } else {
                    context.getSharedPreferences(StringDecoder.decode(-3026049273165877L), Context.MODE_PRIVATE)
                            .edit()
                            .putBoolean(StringDecoder.decode(-3026732172965941L), true)
                            .apply();
                }
                return;
            default: {
                db.execSql(StringDecoder.decode(-3026809482377269L));
                int preferenceMarker = WorkDatabaseHolder.DEFAULT_FLAGS;
                SharedPreferences preferences = context.getSharedPreferences(
                        StringDecoder.decode(-3255194368342069L), Context.MODE_PRIVATE);
                boolean contains = preferences.contains(StringDecoder.decode(-3255327512328245L));
                SQLiteDatabase database = db.database;
                // This file is migrated only if it holds at least one of the two checked keys;
                // otherwise nothing is written for it.
                if (contains || preferences.contains(StringDecoder.decode(-3271347740342325L))) {
                    String timeKey = StringDecoder.decode(-3271450819557429L);
                    long flag = 0L;
                    // A missing time key reads as 0, and the boolean is stored as the long 1 or 0.
                    long time = preferences.getLong(timeKey, 0L);
                    if (preferences.getBoolean(StringDecoder.decode(-3271553898772533L), false)) {
                        flag = 1L;
                    }
                    // Both statements and the preference clear run inside one transaction; if
                    // either execSQL throws, endTransaction in finally runs without a success
                    // mark.
                    db.beginTransaction();
                    try {
                        database.execSQL(StringDecoder.decode(-3271081452369973L),
                                new Object[]{StringDecoder.decode(-3271996280404021L), Long.valueOf(time)});
                        database.execSQL(StringDecoder.decode(-3272099359619125L),
                                new Object[]{StringDecoder.decode(-3270265408583733L), Long.valueOf(flag)});
                        // The file is cleared only after both statements have run, so an exception
                        // leaves the preferences in place.
                        preferences.edit().clear().apply();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                int counterMarker = IdGenerator.START_ID;
                SharedPreferences counterPreferences = context.getSharedPreferences(
                        StringDecoder.decode(-3257659679569973L), Context.MODE_PRIVATE);
                // The counter file follows the same rule: it is migrated only when either checked
                // key is present.
                if (counterPreferences.contains(StringDecoder.decode(-3257754168850485L))
                        || counterPreferences.contains(StringDecoder.decode(-3257848658130997L))) {
                    // Missing counter keys read as 0 and are written as Integer values.
                    int first = counterPreferences.getInt(StringDecoder.decode(-3257393391597621L), 0);
                    int second = counterPreferences.getInt(StringDecoder.decode(-3257487880878133L), 0);
                    db.beginTransaction();
                    try {
                        database.execSQL(StringDecoder.decode(-3255933102716981L),
                                new Object[]{StringDecoder.decode(-3255748419123253L), Integer.valueOf(first)});
                        database.execSQL(StringDecoder.decode(-3255842908403765L),
                                new Object[]{StringDecoder.decode(-3256207980623925L), Integer.valueOf(second)});
                        // As above, this file is cleared only after both statements succeed, just
                        // before the transaction is marked successful.
                        counterPreferences.edit().clear().apply();
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                }
                return;
            }
        }
    }
}
