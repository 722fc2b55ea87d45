package unnamed;

import android.os.SystemClock;

/**
 * The wall and uptime clocks, behind one shared instance so timing can be read in one place.
 */
public final class AdContext3 {
    public static final AdContext3 INSTANCE = new AdContext3();

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
