/*
 * A Runnable that posts an AdEvent to a RefreshTimer held weakly: mode 0 sends event 28 and any
 * other mode sends event 29. It does nothing once the timer has been collected. Both constructor
 * branches build the same weak reference.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakRunner implements Runnable {
    public final int mode;
    public final WeakReference ref;

    public WeakRunner(RefreshTimer receiver, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.ref = new WeakReference<>(receiver);
                break;
            default:
                this.ref = new WeakReference<>(receiver);
                break;
        }
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // The reference is read once into a local, so the null check and the call see the
                // same object.
                ByteAccessor vm = (RefreshTimer)ref.get();
                if (vm != null) {
                    vm.notifyListeners(new AdEvent(28));
                }
                return;
            }
            default: {
                ByteAccessor vm = (RefreshTimer)ref.get();
                if (vm != null) {
                    vm.notifyListeners(new AdEvent(29));
                }
                return;
            }
        }
    }
}
