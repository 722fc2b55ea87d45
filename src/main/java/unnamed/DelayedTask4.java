/*
 * Runnable that runs one action on a ManagedView, chosen by mode: 0 calls destroy, 1 calls h0, and
 * any other value calls the static ManagedView.y with the view.
 */
package unnamed;

public final class DelayedTask4 implements Runnable {
    public final int mode;
    public final ManagedView target;

    public DelayedTask4(ManagedView view, int i) {
        mode = i;
        target = view;
    }

    /**
     * The one-argument constructor fixes mode at 1, so run calls h0.
     */
    public DelayedTask4(ManagedView view) {
        mode = 1;
        target = view;

        StringDecoder.d(-741599118096437L);
    }

    @Override
    public final void run() {
        switch (mode) {
        case 0:
            target.destroy();
            break;
        case 1:
            target.h0();
            break;
        default:
            ManagedView.y(target);
        }
    }
}
