/*
 * Stores a start time per key on onStart; on onStop it turns that time into a duration and records
 * it in the shared registry under the request id.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Records the time between onStart and onStop for one key. elapsedRealtime is monotonic, so
 * wall-clock changes do not distort durations.
 */
public final class TimingTracker implements StartListener, StopListener {
    public final AdContext3 owner;
    public final CacheRegistry stats;
    public final RequestConfig3 config;
    public final String key;

    public TimingTracker(AdContext3 owner, CacheRegistry stats, RequestConfig3 config, String key) {
        this.owner = owner;
        this.stats = stats;
        this.config = config;
        this.key = key;
    }

    @Override
    public final void onStart() {
        // getClass throws a NullPointerException here if owner is null, and its result is not
        // used.
        this.owner.getClass();
        Long timestamp = Long.valueOf(SystemClock.elapsedRealtime());
        // A second onStart for the same key before onStop overwrites the earlier start time.
        this.stats.entriesById.put(this.key, timestamp);
    }

    @Override
    public final void onStop() {
        this.owner.getClass();
        long endTime = SystemClock.elapsedRealtime();
        String reason = this.config.requestId;
        CacheRegistry storage = this.stats;
        ConcurrentHashMap timers = storage.entriesById;
        Long start = (Long) timers.get(this.key);
        // A stop with no recorded start records nothing, and removing the entry also makes a
        // repeated stop do nothing. Example: a start at 1000 ms and a stop at 1450 ms store 450
        // under the request id.
        if (start != null) {
            timers.remove(this.key);
            long duration = endTime - start;
            storage.pending.put(reason, Long.valueOf(duration));
        }
    }
}
