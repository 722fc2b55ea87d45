/*
 * Keeps a queue of URLs in SQLite. The database version is read from a flag, and create, upgrade
 * and downgrade each run one fixed statement. `addUrl` queues an insert through `runWhenReady`,
 * which first runs a ComputeTask on the executor and then runs the given task once that finishes.
 * `drainUris` reads the queued rows in one transaction, stamps each URL with its age, deletes the
 * rows, and only afterwards passes the URLs to the checker.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public final class UriQueueHelper extends VersionedDbHelper {
   public final Context context;
   public final Executor2 executor;

   public UriQueueHelper(Context context, Executor2 executor) {
      // The version number is read from the flag once, when the helper is constructed.
      super((Integer) FlagRegistry.instance.flags.get(AppConfig.uriQueueDbVersion), context, StringDecoder.decode(-666200967215157L));
      this.context = context;
      this.executor = executor;
   }

   @Override
   public final void onCreate(SQLiteDatabase database) {
      database.execSQL(StringDecoder.decode(-665999103752245L));
   }

   @Override
   public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      // The old and new version numbers are ignored; upgrade and downgrade each run one fixed
      // statement.
      database.execSQL(StringDecoder.decode(-665045621012533L));
   }

   @Override
   public final void onDowngrade(SQLiteDatabase database, int oldVersion, int newVersion) {
      database.execSQL(StringDecoder.decode(-664306886637621L));
   }

   public final void addUrl(String url) {
      this.runWhenReady(new AdConfigValues(url, 1));
   }

   // Reads the queued URLs, tags each with its age, clears the queue and then hands the URLs to the checker.
   public static void drainUris(SQLiteDatabase database, UrlChecker checker) {
      database.beginTransaction();
      int count;
      String[] urls;
      int i;
      try {
         // Both the query selection and the delete argument use the value 1, so the rows that are
         // read and the rows that are deleted are picked by the same marker.
         String[] columns = new String[]{StringDecoder.decode(-664684843759669L), StringDecoder.decode(-664727793432629L)};
         String selection = StringDecoder.decode(-664744973301813L).concat("1");
         String orderBy = StringDecoder.decode(-664809397811253L);
         Cursor cursor = database.query(
            StringDecoder.decode(-664869527353397L),
            columns,
            selection,
            null,
            null,
            null,
            orderBy,
            null
         );
         count = cursor.getCount();
         // Sized to the row count; a slot is left null when the URL column is not found, and that
         // null still reaches the checker.
         urls = new String[count];
         i = 0;
         int row = 0;

         while (cursor.moveToNext()) {
            int timestampIndex = cursor.getColumnIndex(StringDecoder.decode(-663319044159541L));
            int urlIndex = cursor.getColumnIndex(StringDecoder.decode(-663361993832501L));
            if (urlIndex != -1) {
               long timestamp = cursor.getLong(timestampIndex);
               String url = cursor.getString(urlIndex);
               String result;
               if (url == null) {
                  // A null stored URL is replaced by a fixed decoded string.
                  result = StringDecoder.decode(-663379173701685L);
               } else {
                  Uri uri = Uri.parse(url);
                  AppGlobals.instance.clock.getClass();
                  // Age is wall-clock milliseconds since the stored timestamp; a stored 10000 with
                  // a current time of 12500 appends 2500.
                  long age = System.currentTimeMillis() - timestamp;
                  result = uri.buildUpon().appendQueryParameter(StringDecoder.decode(-663383468668981L), Long.toString(age)).build().toString();
               }

               urls[row] = result;
            }

            row++;
         }

         cursor.close();
         String whereClause = StringDecoder.decode(-663396353570869L);
         String[] whereArgs = new String[]{Integer.toString(1)};
         database.delete(StringDecoder.decode(-663465073047605L), whereClause, whereArgs);
         // The read and the delete commit together, so a failure part way leaves the queue as it
         // was.
         database.setTransactionSuccessful();
      } finally {
         database.endTransaction();
      }

      // accepts runs only after the transaction has ended, and never runs if the transaction
      // threw.
      for (; i < count; i++) {
         checker.accepts(urls[i]);
      }
   }

   public final void runWhenReady(XHTMLRenderer task) {
      // The ComputeTask runs on the executor, and the given task is then dispatched through an
      // EnumMeta listener on the same executor when it finishes.
      ComputeTask openTask = new ComputeTask(this, 7);
      Executor2 executor = this.executor;
      ListenableFuture future = executor.submit(openTask);
      EnumMeta callback = new EnumMeta(task, 24);
      future.addListener(
         new DispatchTask(0, future, callback),
         executor
      );
   }

}
