package unnamed;

import android.os.Handler;

/**
 * The scanner's timer steps. Kind 9 runs the flush now and schedules itself again 200 ms later
 * while the flush handler is set. Kind 8 is the flush itself, whose body the callers do not show.
 */
public final class ScannerTask implements Runnable {
    public final int kind;

    public ScannerTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.kind != 9) {
            throw new IllegalStateException("ScannerTask kind " + this.kind);
        }
        Handler handler = ViewHierarchyScanner.flushHandler;
        if (handler != null) {
            handler.post(ViewHierarchyScanner.flushRunnable);
            handler.postDelayed(ViewHierarchyScanner.delayedFlushRunnable, 200);
        }
    }
}
