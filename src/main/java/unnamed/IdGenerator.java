/*
 * Hands out sequential int ids per key, stored in the WorkDatabase preference table. The read and
 * the increment run inside one transaction, so they commit together.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class IdGenerator {
    public static final int START_ID;
    public final WorkDatabase database;

    static {
        START_ID = 0;
        Utils.decode(-3256302469904437L);
        Utils.decode(-3256396959184949L);
        Utils.decode(-3254842181023797L);
    }

    public IdGenerator(WorkDatabase database) {
        this.database = database;
    }

    public final int getAndIncrement(String key) {
        int i;
        WorkDatabase database = this.database;
        database.beginTransaction();
        try {
            Long storedId = database.preferenceDao().getLongValue(key);
            int nextId = 0;
            if (storedId != null) {
                i = storedId.intValue();
            } else {
                i = 0;
            }
            // Returns the stored value (0 when absent) and stores its successor; at
            // Integer.MAX_VALUE the stored next id wraps to 0. Example: a stored 5 returns 5 and
            // stores 6.
            if (i != Integer.MAX_VALUE) {
                nextId = i + 1;
            }
            database.preferenceDao().insertPreference(new Preference(key, nextId));
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return i;
    }
}
