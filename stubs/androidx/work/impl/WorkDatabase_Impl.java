// Stand-in for the AndroidX WorkManager class, which no reachable registry serves: the generated
// database of scheduled work, which makes each DAO once on first use. s is the schema version.
package androidx.work.impl;

import unnamed.AdContext2;
import unnamed.EventHandler;
import unnamed.WorkStore;

public final class WorkDatabase_Impl extends WorkDatabase {
    public static final int s = 20;

    private AdContext2 workSpecDao;
    private EventHandler tagDao;
    private EventHandler preferenceDao;
    private WorkStore systemIdDao;

    @Override
    public synchronized AdContext2 n() {
        if (workSpecDao == null) {
            workSpecDao = new AdContext2(this);
        }
        return workSpecDao;
    }

    @Override
    public synchronized EventHandler m() {
        if (tagDao == null) {
            tagDao = new EventHandler(this);
        }
        return tagDao;
    }

    @Override
    public synchronized EventHandler j() {
        if (preferenceDao == null) {
            preferenceDao = new EventHandler(this);
        }
        return preferenceDao;
    }

    /** The system-id DAO reads through this database; no insertion adapter is generated for it. */
    @Override
    public synchronized WorkStore k() {
        if (systemIdDao == null) {
            systemIdDao = new WorkStore((Object) null, this, null);
        }
        return systemIdDao;
    }
}
