package unnamed;

/**
 * Mode 0 hands the loader's current result to its listener; any other mode hands it an error built with 6.
 */
public final class ResultDispatcher implements Runnable {

    public final int mode;

    public final AdLoader2 target;

    public ResultDispatcher(AdLoader2 target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Reads the loader's current ad when the task runs, not when it was created.
        switch (mode) {
            case 0:
                AdLoader2 outer = this.target;
                outer.listener.onResult2(outer.currentAd);
                break;
            default:
                AdLoader2 outer2 = this.target;
                ChainedErrorParcel error = AtomicHelper.buildError(6, null, null);
                outer2.listener.onResult2(error);
                break;
        }
    }
}
