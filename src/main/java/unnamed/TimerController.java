/*
 * A lazily created singleton that reacts to an on/off state. On schedules a ViewHierarchyScanner
 * flush; off cancels the pending delayed flush.
 */
package unnamed;

import android.os.Handler;

public final class TimerController implements BooleanCallback {
    public static TimerController instance;
    public VolumeObserver clock;
    public float elapsed;
    public SessionRegistry sink;

    public static TimerController getInstance() {
        if (instance == null) {
            TimerController controller = new TimerController();
            controller.elapsed = 0.0f;
            instance = controller;
        }
        return instance;
    }

    @Override
    public final void onStateChanged(boolean enabled) {
        if (enabled) {
            ViewHierarchyScanner.scheduleFlush();
            return;
        }
        Handler handler = ViewHierarchyScanner.flushHandler;
        if (handler != null) {
            handler.removeCallbacks(ViewHierarchyScanner.delayedFlushRunnable);
            // Dropping the handler makes later off calls skip the cancel until a new handler is
            // set.
            ViewHierarchyScanner.flushHandler = null;
        }
    }
}
