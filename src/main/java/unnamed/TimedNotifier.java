/*
 * Runnable with three modes. Modes 0 and 1 send the owner one action carrying a single label and
 * the stopped value as text. Mode 2, used by the one-argument constructor, ticks the owner every
 * 250 ms on the main handler until cancel sets stopped.
 */
package unnamed;

import android.os.Handler;

public final class TimedNotifier implements Runnable {
    public final int mode;
    public final ResultReceiver owner;
    public boolean stopped;

    public TimedNotifier(ResultReceiver owner) {
        this.mode = 2;
        this.stopped = false;
        this.owner = owner;
    }

    public TimedNotifier(ResultReceiver owner, boolean stopped, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.stopped = stopped;
    }

    /**
     * Stops the mode-2 loop: the next run sees stopped and neither ticks nor reposts. The owner
     * gets one last tick here.
     */
    public void cancel() {
        this.stopped = true;
        this.owner.tick();
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ResultReceiver rr = this.owner;
                rr.getClass();
                String[] entry = {StringDecoder.d(-724883105380405L), String.valueOf(stopped)};
                String action = StringDecoder.d(-724947529889845L);
                rr.send(action, entry);
                return;
            }
            case 1: {
                String[] entry = {StringDecoder.d(-726536667789365L), String.valueOf(stopped)};
                String action = StringDecoder.d(-726579617462325L);
                this.owner.send(action, entry);
                return;
            }
            default:
                if (!stopped) {
                    this.owner.tick();
                    Handler handler = BrowserUtils.mainHandler;
                    // Removing before posting keeps at most one pending copy of this runnable,
                    // even if run was also started elsewhere.
                    handler.removeCallbacks(this);
                    handler.postDelayed(this, 250L);
                }
        }
    }
}
