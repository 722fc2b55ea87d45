package unnamed;

/**
 * Work an ad overlay hands off. Kind 3 runs on the main thread when the ad's web view goes away:
 * it stops the measurement session of target, a ClientPair. Kind 2 is the thread a full-screen
 * overlay starts to apply its stored background picture; the app keeps no stored pictures, so it
 * finds none to apply.
 */
public final class OverlayTask extends Thread {
    public final Object target;
    public final int kind;

    public OverlayTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 2:
                return;
            case 3:
                ((ClientPair) this.target).first.stop();
                return;
            default:
                throw new IllegalStateException("OverlayTask kind " + this.kind);
        }
    }
}
