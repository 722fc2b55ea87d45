package unnamed;

import android.content.Context;

import java.io.File;

/** Moves the work database of older versions into the no-backup directory. */
public final class WorkCleanup {
    private WorkCleanup() {
    }

    public static void migrate(Context context) {
        File old = context.getDatabasePath(WorkConfig.DATABASE_NAME);
        File target = new File(context.getNoBackupFilesDir(), WorkConfig.DATABASE_NAME);
        if (old.exists() && !target.exists()) {
            old.renameTo(target);
        }
    }
}
