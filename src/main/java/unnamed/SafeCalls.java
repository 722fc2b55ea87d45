package unnamed;

import android.content.Context;
import android.os.StrictMode;

/** Runs a call that may touch the disk on the calling thread, with StrictMode disk checks off. */
public final class SafeCalls {
    private SafeCalls() {
    }

    /** The call's result, or null when it throws a RuntimeException; the policy is always restored. */
    public static Object call(Context context, SafeSupplier supplier) {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return supplier.get2();
        } catch (RuntimeException e) {
            CoroutineUtils.logWarning("Call failed: " + e);
            return null;
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
