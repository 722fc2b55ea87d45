package unnamed;

/** Background thread started at most once at a time: running is set before start and cleared when it ends. */
public final class PollingThread extends Thread {
    public final Object lock = new Object();
    public boolean running;

    @Override
    public final void run() {
        synchronized (this.lock) {
            this.running = false;
        }
    }
}
