package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Disconnects the client when timeoutMs pass without the latch being counted down. Starts itself.
 */
public final class AutoDisconnectThread extends Thread {
    private final WeakReference client;
    private final long timeoutMs;
    public final CountDownLatch latch = new CountDownLatch(1);
    /** True once the timeout ran out and the client was disconnected. */
    public boolean finished;

    public AutoDisconnectThread(AdvertisingIdClient client, long timeoutMs) {
        this.client = new WeakReference(client);
        this.timeoutMs = timeoutMs;
        start();
    }

    @Override
    public void run() {
        try {
            if (!latch.await(timeoutMs, TimeUnit.MILLISECONDS)) {
                disconnect();
            }
        } catch (InterruptedException e) {
            disconnect();
        }
    }

    private void disconnect() {
        AdvertisingIdClient target = (AdvertisingIdClient) client.get();
        if (target != null) {
            target.disconnect();
            finished = true;
        }
    }
}
