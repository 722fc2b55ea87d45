package unnamed;

/**
 * Listener that logs, in verbose mode, that a request finished. Kind 3 is the config report.
 */
public final class ResultLogger implements Runnable {
    public final int kind;

    public ResultLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind != 3) {
            throw new IllegalStateException("ResultLogger kind " + kind);
        }
        Logging.debug("Config report sent");
    }
}
