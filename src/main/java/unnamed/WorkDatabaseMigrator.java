/*
 * Upgrades or downgrades a work database between schema versions. migrate looks for a chain of
 * registered migrations from oldVersion to newVersion. When a chain exists, it runs fixed
 * statements on matching tables, applies each step in order, validates the schema and records the
 * identity with onCreateSchema. With no chain, it either throws or, when the configuration allows,
 * runs a fixed set of statements and applySchema. deleteDatabaseFile is a separate helper that
 * removes a database file and swallows any failure.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public final class WorkDatabaseMigrator {
    public final BoundaryListenerAdapter callback;
    public final String identityHash;
    public final String name;
    /**
     * With a null configuration, migrate skips the path search and always throws.
     */
    public DatabaseConfig configuration;

    static {
        EncodedStrings.decode(-4354276499388469L);
    }

    public WorkDatabaseMigrator(
            DatabaseConfig configuration, BoundaryListenerAdapter callback, String name, String identityHash) {
        this.configuration = configuration;
        this.callback = callback;
        this.name = name;
        this.identityHash = identityHash;
    }

    public static void deleteDatabaseFile(String path) {
        // A blank path or one equal to a fixed string is ignored and nothing is deleted.
        if (path.equalsIgnoreCase(EncodedStrings.decode(-4356204939704373L)) || path.trim().length() == 0) {
            return;
        }

        EncodedStrings.decode(-4356243594410037L);
        EncodedStrings.decode(-4355753968138293L);
        // Any exception from the deletion is caught and not rethrown, so callers cannot tell
        // whether it worked.
        try {
            SQLiteDatabase.deleteDatabase(new File(path));
        } catch (Exception e) {
            EncodedStrings.decode(-4354147650369589L);
            EncodedStrings.decode(-4354207779911733L);
        }
    }

    public final void migrate(SqliteDatabaseAdapter db, int oldVersion, int newVersion) {
        DatabaseConfig configuration = this.configuration;
        BoundaryListenerAdapter callback = this.callback;
        int index = 0;
        if (configuration != null) {
            ServiceHolder2 migrationContainer = configuration.migrationContainer;
            migrationContainer.getClass();
            List oldToNewMigration;
            findPath:
            {
                // Equal versions give an empty path, so only the table statements, validation and
                // onCreateSchema run.
                if (oldVersion != newVersion) {
                    boolean migrateUp = newVersion > oldVersion;
                    ArrayList migrations = new ArrayList();
                    int currentVersion = oldVersion;
                    // Each pass moves currentVersion one step closer to newVersion, so the loop
                    // ends either at newVersion or at a version with no usable step.
                    while (migrateUp ? currentVersion < newVersion : currentVersion > newVersion) {
                        TreeMap targetMap = (TreeMap) ((HashMap) migrationContainer.delegate).get(currentVersion);
                        if (targetMap != null) {
                            // Upward, keys are tried from largest to smallest, so the longest jump
                            // that does not pass newVersion wins; downward, the smallest key at or
                            // above newVersion wins. With steps 1 to 2, 1 to 3 and 3 to 4, going
                            // from 1 to 4 picks 1 to 3 and then 3 to 4.
                            Iterator iterator =
                                    (migrateUp ? targetMap.descendingKeySet() : targetMap.keySet()).iterator();
                            boolean found = false;
                            while (iterator.hasNext()) {
                                Integer key = (Integer) iterator.next();
                                int targetVersion = key;
                                if (migrateUp
                                        ? targetVersion <= newVersion && targetVersion > currentVersion
                                        : targetVersion >= newVersion && targetVersion < currentVersion) {
                                    migrations.add(targetMap.get(key));
                                    found = true;
                                    currentVersion = targetVersion;
                                    break;
                                }
                            }
                            if (found) {
                                continue;
                            }
                        }
                        // A version with no entry, or none in range, means there is no complete
                        // path, and the fallback below is used.
                        oldToNewMigration = null;
                        break findPath;
                    }
                    oldToNewMigration = migrations;
                } else {
                    oldToNewMigration = Collections.emptyList();
                }
            }
            if (oldToNewMigration != null) {
                ArrayList tableNames = new ArrayList();
                Cursor cursor = db.query(EncodedStrings.decode(-4360693180528693L));
                try {
                    while (cursor.moveToNext()) {
                        tableNames.add(cursor.getString(0));
                    }
                } finally {
                    // The cursor is closed in finally, so it is released even when reading a row
                    // throws.
                    cursor.close();
                }

                for (String table : (ArrayList<String>) tableNames) {
                    // Only tables whose names start with a fixed prefix get the fixed statement,
                    // each with that table's name appended, and this happens before any migration
                    // runs.
                    if (table.startsWith(EncodedStrings.decode(-4360925108762677L))) {
                        db.execSql(EncodedStrings.decode(-4361573648824373L).concat(table));
                    }
                }

                // Migrations run in the order the search found them, each moving the database one
                // step.
                for (Migration migration : (List<Migration>) oldToNewMigration) {
                    migration.migrate(db);
                }

                ValidationResult validation = BoundaryListenerAdapter.validateSchema(db);
                // A schema that fails validation after migrating throws IllegalStateException with
                // the expected and found details, and onCreateSchema is then skipped.
                if (!validation.isValid) {
                    String message = EncodedStrings.decode(-4349070999025717L) + validation.expectedFoundMsg;
                    throw new IllegalStateException(message);
                }

                this.onCreateSchema(db);
                return;
            }
        }

        DatabaseConfig config = this.configuration;
        // A downgrade with allowDowngrade set never throws here. Otherwise requireMigration
        // decides, so 5 to 3 with allowDowngrade goes on to the fallback even if requireMigration
        // is true.
        if (config == null || (oldVersion > newVersion && config.allowDowngrade ? false : config.requireMigration)) {
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendInt(-4348671567067189L, builder, oldVersion);
            StringHelpers.appendInt(-4348748876478517L, builder, newVersion);
            String message = StringHelpers.appendAndBuild(-4348770351314997L, builder);
            throw new IllegalStateException(message);
        }

        // The fallback runs seven fixed statements in a fixed order before applySchema.
        db.execSql(EncodedStrings.decode(-3093411540236341L));
        db.execSql(EncodedStrings.decode(-3093007813310517L));
        db.execSql(EncodedStrings.decode(-3093145252263989L));
        db.execSql(EncodedStrings.decode(-3093828152064053L));
        db.execSql(EncodedStrings.decode(-3093982770886709L));
        db.execSql(EncodedStrings.decode(-3093570454026293L));
        db.execSql(EncodedStrings.decode(-3093725072848949L));

        int implValue = WorkDatabase_Impl.s;
        // adapterOrProvider must be a WorkDatabase_Impl, or the cast throws ClassCastException.
        RoomDatabase database = (WorkDatabase_Impl) callback.adapterOrProvider;
        List callbacks = database.callbacks;
        if (callbacks != null) {
            int size = callbacks.size();
            // Each registered callback is only null-checked in order; a null entry throws
            // NullPointerException before applySchema runs.
            for (; index < size; ++index) {
                ((DatabaseCallback) database.callbacks.get(index)).getClass();
            }
        }

        BoundaryListenerAdapter.applySchema(db);
    }

    public final void onCreateSchema(SqliteDatabaseAdapter db) {
        db.execSql(EncodedStrings.decode(-4346614277732405L));
        int tableId = MasterTable.id;
        StringBuilder query = new StringBuilder();
        query.append(EncodedStrings.decode(-4334511059892277L));
        // The second statement is built by placing the name field between two fixed fragments, and
        // it runs after the first fixed statement.
        query.append(this.name);
        query.append(EncodedStrings.decode(-4335374348318773L));
        db.execSql(query.toString());
    }
}
