/*
 * Keeps timed events in arrival order and drops those that have fallen out of the time window,
 * counting each one it drops. evictExpired stops at the first event still inside the window, so it
 * relies on the queue being ordered by timestamp from the head.
 */
package unnamed;

import java.util.LinkedList;

public final class SlidingWindowLimiter {
    public final RateCounter counter;
    public final int maxSize;
    public final int windowMillis;
    public final LinkedList queue = new LinkedList<>();

    public SlidingWindowLimiter(int maxSize, int windowMillis) {
        this.maxSize = maxSize;
        this.windowMillis = windowMillis;
        this.counter = new RateCounter();
    }

    public final void evictExpired() {
        while (true)
        {
            LinkedList queue = this.queue;
            if (queue.isEmpty()) {
                break;
            } else {
                Object obj = queue.getFirst();
                TimedEvent first = (TimedEvent) obj;
                long now = System.currentTimeMillis();
                long then = first.timestampMs;
                long diff = now - then;
                int window = this.windowMillis;
                long limit = (long) window;
                // An event exactly windowMillis old is evicted. With a window of 1000, an event
                // from 1000 ms ago has diff 1000, which is not below 1000, so it goes; one from
                // 999 ms ago stays and stops the loop.
                boolean allowed = diff < limit;
                if (allowed) {
                    break;
                }
                RateCounter rateCounter = this.counter;
                // Each eviction is counted twice: in the counter's evicted total and in its window
                // state's count.
                rateCounter.evicted++;
                CloneableState rateStats = rateCounter.windowState;
                rateStats.count++;
                queue.remove();
            }
        }
    }
}
