/*
 * Runs one of five actions on a BannerHost's ResultReceiver, chosen by kind, and does nothing when
 * the receiver is null. Kind 0 starts it, 1 rearms its TimedNotifier on the main handler, 2 stops
 * and restarts it, 3 initializes it once per host before showing it, and any other kind stops it.
 */
package unnamed;

import android.os.Handler;

public final class DelayedTask3 implements Runnable {
    public final int kind;
    public final BannerHost owner;

    public DelayedTask3(BannerHost owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ResultReceiver receiver = this.owner.receiver;
                if (receiver != null) {
                    receiver.start();
                }
                break;
            }
            case 1: {
                ResultReceiver receiver = this.owner.receiver;
                if (receiver != null) {
                    TimedNotifier notifier = receiver.timedNotifier;
                    notifier.stopped = false;
                    Handler handler = BrowserUtils.mainHandler;
                    handler.removeCallbacks(notifier);
                    // Removing first leaves at most one pending notifier post; it runs 250 ms
                    // later with stopped already cleared, while the RunnableTask is posted without
                    // delay.
                    handler.postDelayed(notifier, 250L);
                    handler.post(new RunnableTask(receiver, 1));
                }
                break;
            }
            case 2: {
                BannerHost host = this.owner;
                ResultReceiver receiver = host.receiver;
                if (receiver != null) {
                    receiver.stop();
                    // host.receiver is read again instead of the local copy, so any change to the
                    // field made during stop() is picked up.
                    host.receiver.restart();
                }
                break;
            }
            case 3: {
                BannerHost host = this.owner;
                ResultReceiver receiver = host.receiver;
                if (receiver != null) {
                    // The initialized flag lives on the host, so this task calls initialize() only
                    // the first time a kind-3 run finds it false; later runs go straight to
                    // show().
                    if (!host.initialized) {
                        receiver.initialize();
                        host.initialized = true;
                    }
                    host.receiver.show();
                }
                break;
            }
            default: {
                ResultReceiver receiver = this.owner.receiver;
                if (receiver != null) {
                    receiver.stop();
                }
                break;
            }
        }
    }
}
