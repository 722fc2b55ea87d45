package unnamed;

import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs once when the timer fires: dismisses the dialog, stops the timer and closes the overlay
 * activity, when there is one.
 */
public final class DismissTimerTask extends TimerTask {
    public final Dialog dialog;
    public final Timer timer;
    public final OverlayActivity activity;

    public DismissTimerTask(Dialog dialog, Timer timer, OverlayActivity activity) {
        this.dialog = dialog;
        this.timer = timer;
        this.activity = activity;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        this.timer.cancel();
        if (this.activity != null) {
            this.activity.closeActivity();
        }
    }
}
