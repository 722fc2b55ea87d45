package unnamed;

import android.content.Context;

import java.io.File;

/**
 * Moves the work database of older versions into the no-backup directory, with its journal,
 * write-ahead log and shared-memory files.
 */
public final class WorkCleanup {
    /** The file name of the work database. */
    public static final String DATABASE_NAME = "androidx.work.workdb";

    private WorkCleanup() {
    }

    public static void migrate(Context context) {
        File old = context.getDatabasePath(DATABASE_NAME);
        File target = new File(context.getNoBackupFilesDir(), DATABASE_NAME);
        if (old.exists() && !target.exists()) {
            old.renameTo(target);
            for (String suffix : new String[] {"-journal", "-wal", "-shm"}) {
                new File(old.getPath() + suffix).renameTo(new File(target.getPath() + suffix));
            }
        }
    }
}
