package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Storage and background work: the response cache on disk, the work database and its statements. */
@RunWith(Enclosed.class)
public class StorageTest {

    /** The response cache CacheDispatcher reads: one file a key under the cache directory. */
    public static class DiskCacheRules {
        private static HttpCacheEntry entry(String etag, byte[] body) {
            HttpCacheEntry entry = new HttpCacheEntry();
            entry.body = body;
            entry.etag = etag;
            entry.fetchedAt = 1000L;
            entry.expiresAt = 2000L;
            entry.maxAgeMillis = 3000L;
            entry.staleAt = 4000L;
            entry.varyHeaders = Arrays.asList(new Header("Content-Type", "text/plain"), new Header("ETag", "v1"));
            return entry;
        }

        @Test
        public void entryRoundTripsThroughItsFile() throws IOException {
            DiskCache cache = new DiskCache(Files.createTempDirectory("disk-cache").toFile());
            cache.put("https://host/a", entry("v1", new byte[] {1, 2, 3}));
            cache.put("https://host/b", entry(null, new byte[0]));

            HttpCacheEntry a = cache.get3("https://host/a");
            assertArrayEquals(new byte[] {1, 2, 3}, a.body);
            assertEquals("v1", a.etag);
            assertEquals(1000L, a.fetchedAt);
            assertEquals(2000L, a.expiresAt);
            assertEquals(3000L, a.maxAgeMillis);
            assertEquals(4000L, a.staleAt);
            assertEquals(Arrays.asList(new Header("Content-Type", "text/plain"), new Header("ETag", "v1")), a.varyHeaders);
            assertEquals("text/plain", a.headers.get("Content-Type"));

            // A missing etag is written as the marker and read back as no etag.
            HttpCacheEntry b = cache.get3("https://host/b");
            assertNull(b.etag);
            assertEquals(0, b.body.length);
        }

        @Test
        public void foreignAndDamagedFilesAreNotServed() throws IOException {
            File dir = Files.createTempDirectory("disk-cache").toFile();
            DiskCache cache = new DiskCache(dir);
            assertNull(cache.get3("never-stored"));

            // "AaAa" and "BBBB" hash alike half by half, so they share one file; the stored key tells them apart.
            cache.put("AaAa", entry("v1", new byte[] {9}));
            assertNull(cache.get3("BBBB"));
            assertArrayEquals(new byte[] {9}, cache.get3("AaAa").body);

            // A file cut inside its header cannot be read: it is dropped.
            File file = dir.listFiles()[0];
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.setLength(10);
            }
            assertNull(cache.get3("AaAa"));
            assertFalse(file.exists());

            // A file that does not start with the magic number is no cache entry either.
            cache.put("AaAa", entry("v1", new byte[] {9}));
            try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
                raf.write(0);
            }
            assertNull(cache.get3("AaAa"));
            assertFalse(file.exists());
        }
    }

    /** The statements the work DAOs take from one shared pool, keyed by how many arguments they hold. */
    public static class StatementPoolRules {
        @Test
        public void smallestFittingStatementIsReusedAndThePoolIsTrimmed() {
            synchronized (SqliteStatement.pool) {
                SqliteStatement.pool.clear();
                SqliteStatement two = new SqliteStatement(2);
                SqliteStatement five = new SqliteStatement(5);
                two.release();
                five.release();
                new SqliteStatement(8).release();

                SqliteStatement taken = SqliteStatement.obtain(3, "SELECT ?, ?, ?");
                assertTrue(taken == five);
                assertEquals("SELECT ?, ?, ?", taken.getSql());
                assertEquals(3, taken.argCount);
                assertEquals(Arrays.asList(2, 8), new ArrayList<>(SqliteStatement.pool.keySet()));
                assertTrue(SqliteStatement.obtain(1, "SELECT ?") == two);
                // Argument indexes count from 1, so nine arguments need ten slots.
                assertEquals(10, SqliteStatement.obtain(9, "SELECT 9").longValues.length);

                // Past fifteen pooled statements the largest go, down to ten.
                for (int capacity = 10; capacity < 25; capacity++) {
                    new SqliteStatement(capacity).release();
                }
                assertEquals(10, SqliteStatement.pool.size());
                assertEquals(Integer.valueOf(8), SqliteStatement.pool.firstKey());
                assertEquals(Integer.valueOf(18), SqliteStatement.pool.lastKey());
                SqliteStatement.pool.clear();
            }
        }
    }

    /** The work database and its Preference table, on Robolectric's real SQLite. */
    @RunWith(RobolectricTestRunner.class)
    public static class AndroidStores {
        private final Context context = RuntimeEnvironment.getApplication();

        /**
         * The app's schema statements are hidden strings, so the stored database is laid down here at the
         * current schema version, holding the Preference table the preference DAO reads and writes.
         */
        private void storedWorkDatabase(int version) {
            File file = new File(context.getNoBackupFilesDir(), WorkConfig.DATABASE_NAME);
            SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
            db.execSQL("CREATE TABLE IF NOT EXISTS `Preference` (`key` TEXT NOT NULL, `long_value` INTEGER, PRIMARY KEY(`key`))");
            db.setVersion(version);
            db.close();
        }

        private static <T> T offMainThread(Callable<T> call) throws Exception {
            ExecutorService worker = Executors.newSingleThreadExecutor();
            try {
                return worker.submit(call).get(30, TimeUnit.SECONDS);
            } finally {
                worker.shutdown();
            }
        }

        @Test
        public void alarmIdsCountUpInThePreferenceTable() throws Exception {
            storedWorkDatabase(WorkDatabase_Impl.s);
            WorkDatabase database = new WorkConfig(context).database;
            IdGenerator ids = new IdGenerator(database);

            assertEquals(Integer.valueOf(0), offMainThread(() -> ids.getAndIncrement(AlarmScheduler.NEXT_ALARM_ID_KEY)));
            assertEquals(Integer.valueOf(1), offMainThread(() -> ids.getAndIncrement(AlarmScheduler.NEXT_ALARM_ID_KEY)));
            assertEquals(Long.valueOf(2L), offMainThread(() -> database.preferenceDao().getLongValue(AlarmScheduler.NEXT_ALARM_ID_KEY)));
            assertNull(offMainThread(() -> database.preferenceDao().getLongValue("other_key")));

            // The largest id is handed out once, then the counter starts again at 0.
            offMainThread(() -> {
                database.preferenceDao().insertPreference(new Preference("other_key", Integer.MAX_VALUE));
                return null;
            });
            assertEquals(Integer.valueOf(Integer.MAX_VALUE), offMainThread(() -> ids.getAndIncrement("other_key")));
            assertEquals(Integer.valueOf(0), offMainThread(() -> ids.getAndIncrement("other_key")));

            // The DAOs' pooled statements bind their arguments into the real query.
            SqliteStatement byValue = SqliteStatement.obtain(1, "SELECT `key` FROM Preference WHERE long_value = ?");
            byValue.bindLong(1, 2L);
            assertEquals(AlarmScheduler.NEXT_ALARM_ID_KEY, offMainThread(() -> {
                try (Cursor cursor = database.query(byValue)) {
                    return cursor.moveToFirst() ? cursor.getString(0) : null;
                } finally {
                    byValue.release();
                }
            }));

            // The database refuses work on the main thread.
            assertThrows(IllegalStateException.class, () -> ids.getAndIncrement(AlarmScheduler.NEXT_ALARM_ID_KEY));
            database.openHelper.close();
        }

        @Test
        public void olderDatabaseWithoutMigrationPathIsRefusedWhenMigrationIsRequired() throws Exception {
            storedWorkDatabase(WorkDatabase_Impl.s - 1);
            WorkDatabase_Impl database = new WorkDatabase_Impl();
            AdRequestBuilder2 builder = new AdRequestBuilder2(context, WorkConfig.DATABASE_NAME);
            DatabaseConfig config = new DatabaseConfig(builder.serviceHolder, true, false);
            WorkDatabaseMigrator migrator = new WorkDatabaseMigrator(config, new BoundaryListenerAdapter(database, 0), WorkConfig.DATABASE_NAME, null);
            database.openHelper = new DatabaseHolder(context, WorkConfig.DATABASE_NAME, migrator, true);

            ExecutionException failure = assertThrows(ExecutionException.class,
                    () -> offMainThread(() -> database.preferenceDao().getLongValue(AlarmScheduler.NEXT_ALARM_ID_KEY)));
            assertTrue(failure.getCause() instanceof IllegalStateException);
            assertEquals(WorkDatabaseMigrator.class.getName(), failure.getCause().getStackTrace()[0].getClassName());
            database.openHelper.close();
        }

        @Test
        public void workDatabaseOfOlderVersionsMovesIntoTheNoBackupDirectory() throws IOException {
            File old = context.getDatabasePath(WorkConfig.DATABASE_NAME);
            File target = new File(context.getNoBackupFilesDir(), WorkConfig.DATABASE_NAME);
            old.getParentFile().mkdirs();
            Files.write(old.toPath(), new byte[] {1});
            // Changes not yet checkpointed wait in the write-ahead log, which moves with the file.
            Files.write(new File(old.getPath() + "-wal").toPath(), new byte[] {3});
            WorkCleanup.migrate(context);
            assertFalse(old.exists());
            assertArrayEquals(new byte[] {1}, Files.readAllBytes(target.toPath()));
            assertArrayEquals(new byte[] {3}, Files.readAllBytes(new File(target.getPath() + "-wal").toPath()));

            // A database already in place is never overwritten.
            Files.write(old.toPath(), new byte[] {2});
            WorkCleanup.migrate(context);
            assertTrue(old.exists());
            assertArrayEquals(new byte[] {1}, Files.readAllBytes(target.toPath()));
        }
    }
}
