package unnamed;

import android.app.Dialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs once when the timer fires. Made with a dialog, it dismisses the dialog, stops the timer and
 * closes the overlay activity, when there is one. Made with a measurement handler whose sessions
 * were stopped, it stops the timer and tells onDismissed, which then destroys the web view.
 */
public final class DismissTimerTask extends TimerTask {
    public final Dialog dialog;
    public final Timer timer;
    public final OverlayActivity activity;
    public final EventHandler sessions;
    public final EventLogger onDismissed;

    public DismissTimerTask(Dialog dialog, Timer timer, OverlayActivity activity) {
        this.dialog = dialog;
        this.timer = timer;
        this.activity = activity;
        this.sessions = null;
        this.onDismissed = null;
    }

    public DismissTimerTask(EventHandler sessions, EventLogger onDismissed, Timer timer) {
        this.dialog = null;
        this.timer = timer;
        this.activity = null;
        this.sessions = sessions;
        this.onDismissed = onDismissed;
    }

    @Override
    public final void run() {
        if (this.onDismissed != null) {
            this.timer.cancel();
            this.onDismissed.onSuccess(null);
            return;
        }
        this.dialog.dismiss();
        this.timer.cancel();
        if (this.activity != null) {
            this.activity.closeActivity();
        }
    }
}
