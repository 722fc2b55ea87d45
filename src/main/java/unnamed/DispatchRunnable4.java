/*
 * Mode 0 posts a mode 1 copy of itself onto the owner's callbackExecutor; any other mode calls
 * sendSignalsRequest directly, so mode 0 only changes thread first.
 */
package unnamed;

public final class DispatchRunnable4 implements Runnable {
    public final AdLoadController owner;
    public final int mode;

    public DispatchRunnable4(AdLoadController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                owner.callbackExecutor
                        .execute(new DispatchRunnable4(owner, 1));
                break;
            default:
                owner.sendSignalsRequest();
                break;
        }
    }
}
