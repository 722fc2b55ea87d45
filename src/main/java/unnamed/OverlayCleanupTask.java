/*
 * Removes the entry keyed by the stored time from AdOverlayInfoParcel.E when called, and only if
 * an entry was actually there logs a warning with a new exception through the app-wide exception
 * logger; returns null.
 */
package unnamed;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

import java.util.concurrent.Callable;

public final class OverlayCleanupTask implements Callable {
    public final long timeMillis;

    public OverlayCleanupTask(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    @Override
    public final Object call() {
        if (AdOverlayInfoParcel.E.remove(Long.valueOf(this.timeMillis)) != null) {
            ExceptionLogger logger = AppGlobals.INSTANCE.exceptionLogger;
            Exception e = new Exception(StringDecoder.decode(-142597209192501L));
            logger.logWarning(StringDecoder.decode(-141154100181045L), e);
        }
        return null;
    }
}
