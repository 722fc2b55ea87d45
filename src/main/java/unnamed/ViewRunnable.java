/*
 * A Runnable that applies a view to a WebAdSession on whichever thread runs it. Mode 0 adds the
 * view as a watcher on the session's event log, and any other mode sets it as the session's view.
 */
package unnamed;

import android.view.View;

public final class ViewRunnable implements Runnable {
    public final int mode;
    public final WebAdSession owner;
    public final View view;

    public ViewRunnable(WebAdSession owner, View view, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                ConfigFlag flag = AppConfig.VIEW_TRACKING_ENABLED;
                // Both modes act only when view tracking is enabled and the SDK is
                // active.
                if ((Boolean) SharedDefaults.INSTANCE.options.get(flag) && SdkChecks.current.active) {
                    ViewPurpose purpose = ViewPurpose.STANDARD;
                    StringDecoder.decode(-639589349849141L);
                    WebAdSession owner = this.owner;
                    // A finished session gets no new watchers.
                    if (!owner.finished) {
                        StringDecoder.decode(-1023202943825973L);
                        owner.eventLog.addWatcher(this.view, purpose);
                    }
                }
                return;
            }
            default: {
                // Any mode other than 0 reaches this branch.
                ConfigFlag flag = AppConfig.VIEW_TRACKING_ENABLED;
                if ((Boolean) SharedDefaults.INSTANCE.options.get(flag) && SdkChecks.current.active) {
                    this.owner.setView(this.view);
                }
                return;
            }
        }
    }
}
