// Stand-in for the AndroidX WorkManager class, which no reachable registry serves: the database of
// scheduled work. It keeps the shrunk names of its accessors: n the work spec DAO, m and j the
// DAOs its generated subclass makes, c, h and f the transaction steps.
package androidx.work.impl;

import unnamed.AdContext2;
import unnamed.EventHandler;
import unnamed.WorkStore;

public abstract class WorkDatabase extends unnamed.RoomDatabase {
    public abstract AdContext2 n();

    public abstract EventHandler m();

    public abstract EventHandler j();

    public abstract WorkStore k();

    public final AdContext2 workSpecDao() {
        return n();
    }

    public final EventHandler preferenceDao() {
        return j();
    }

    public final void c() {
        beginTransaction();
    }

    public final void h() {
        setTransactionSuccessful();
    }

    public final void f() {
        endTransaction();
    }
}
