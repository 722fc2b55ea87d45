/*
 * Computes MUTABLE_FLAG once at class load: 33554432 (1 << 25) on API 31 and later, otherwise 0.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int variant;
        if (Build.VERSION.SDK_INT >= 31) {
            variant = 33554432;
        } else {
            variant = 0;
            if (Build.VERSION.SDK_INT >= 30) {
                String string = Build.VERSION.CODENAME;
                // On API 30, a one-letter codename from S to Z (83 to 90) also selects that value.
                if (string.length() == 1 && string.charAt(0) >= 83 && string.charAt(0) <= 90) {
                    variant = 33554432;
                }
            }
        }
        MUTABLE_FLAG = variant;
    }
}
