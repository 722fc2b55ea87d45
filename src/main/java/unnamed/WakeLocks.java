package unnamed;

import android.content.Context;
import android.os.PowerManager;

/** Partial wake locks for work that must finish while the screen is off. */
public final class WakeLocks {
    private WakeLocks() {
    }

    /** A new, unacquired partial wake lock tagged with tag. */
    public static PowerManager.WakeLock newWakeLock(Context context, String tag) {
        PowerManager powerManager = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        return powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, tag);
    }
}
