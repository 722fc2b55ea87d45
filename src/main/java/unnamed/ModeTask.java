package unnamed;

import android.os.Looper;

/**
 * Task posted to a handler thread. Mode 4 ends the thread's looper once the messages already
 * queued have run.
 */
public final class ModeTask implements Runnable {
    public final int mode;

    public ModeTask(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        if (this.mode == 4) {
            Looper looper = Looper.myLooper();
            if (looper != null) {
                looper.quitSafely();
            }
        }
    }
}
