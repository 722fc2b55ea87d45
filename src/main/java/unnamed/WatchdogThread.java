package unnamed;

/**
 * Daemon thread that fires expired WatchdogTimeouts one at a time, and exits once the queue has
 * stayed empty for the idle period.
 */
public final class WatchdogThread extends Thread {
    public WatchdogThread(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                WatchdogTimeout timedOut;
                synchronized (WatchdogTimeout.class) {
                    timedOut = WatchdogTimeout.awaitTimeout();
                    // The head itself comes back only after the idle period: the thread ends, and
                    // the next enter starts a new one.
                    if (timedOut == WatchdogTimeout.head) {
                        WatchdogTimeout.head = null;
                        return;
                    }
                }
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }
}
