/*
 * Holds static constants and two AtomicBoolean flags, and creates a Context for another installed
 * package. The static block calls StringDecoder.decode three times without keeping the results.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class GmsUtils {
    public static final int VERSION_CODE;
    public static final AtomicBoolean initialized;
    public static final AtomicBoolean checked;

    static {
        StringDecoder.decode(-2749410429630517L);
        StringDecoder.decode(-2749509213878325L);
        StringDecoder.decode(-2747988795455541L);
        VERSION_CODE = 12451000;
        initialized = new AtomicBoolean();
        checked = new AtomicBoolean();
    }

    public static Context createGmsContext(Context context) {
        try {
            // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY; a missing package
            // yields null, so callers must check for null.
            return context.createPackageContext(StringDecoder.decode(-2749762616948789L), 3);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
