/*
 * Lazily creates one SQLite open helper under a private lock and hands out its database handle. On
 * first call, getDatabase builds the OpenHelper from either the plain name or a path in the
 * no-backup directory, then applies the remembered write-ahead-logging flag. getDbHandle and close
 * both go through getDatabase, so even close creates the helper if none exists yet.
 * setWriteAheadLoggingEnabled may run before or after creation: it stores the flag and, if the
 * helper already exists, applies it at once.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;

public final class DatabaseHolder implements DatabaseOpenHelper {
   public final Context context;
   public final String databaseName;
   public final WorkDatabaseMigrator callback;
   public final boolean noBackupFiles;
   /**
    * Guards both creation of database and changes to writeAheadLoggingEnabled, so the two cannot
    * interleave.
    */
   public final Object lock;
   public OpenHelper database;
   public boolean writeAheadLoggingEnabled;

   public DatabaseHolder(
      Context context,
      String databaseName,
      WorkDatabaseMigrator callback,
      boolean noBackupFiles
   ) {
      this.context = context;
      this.databaseName = databaseName;
      this.callback = callback;
      this.noBackupFiles = noBackupFiles;
      this.lock = new Object();
   }

   public final OpenHelper getDatabase() {
      Object monitor = this.lock;
      OpenHelper result;
      synchronized (monitor) {
         if (this.database == null) {
            SqliteDatabaseAdapter[] factory = new SqliteDatabaseAdapter[1];
            // A null name, or noBackupFiles false, keeps the name as given; only a named database
            // with noBackupFiles true is relocated.
            if (this.databaseName == null || !this.noBackupFiles) {
               Context context = this.context;
               String name = this.databaseName;
               this.database = new OpenHelper(context, name, factory, this.callback);
            } else {
               // Named databases may be kept in the no-backup directory.
               File noBackupFile = new File(
                  this.context.getNoBackupFilesDir(),
                  this.databaseName
               );
               this.database = new OpenHelper(
                  this.context,
                  noBackupFile.getAbsolutePath(),
                  factory,
                  this.callback
               );
            }

            // Applies any flag set before first use, so an early setWriteAheadLoggingEnabled call
            // is not lost.
            this.database.setWriteAheadLoggingEnabled(
               this.writeAheadLoggingEnabled
            );
         }

         result = this.database;
      }

      return result;
   }

   @Override
   public final void close() {
      this.getDatabase().close();
   }

   @Override
   public final DbHandle getDbHandle() {
      OpenHelper database = this.getDatabase();
      return database.getDbHandle();
   }

   @Override
   public final void setWriteAheadLoggingEnabled(boolean enabled) {
      Object monitor = this.lock;
      synchronized (monitor) {
         SQLiteOpenHelper db = this.database;
         if (db != null) {
            db.setWriteAheadLoggingEnabled(enabled);
         }

         // Stored even when no helper exists yet, so getDatabase can apply it on creation.
         this.writeAheadLoggingEnabled = enabled;
      }
   }
}
