/*
 * Tracks one video ad playback in three ways. It records milestone events into an event store,
 * buckets the measured frame rate, and captures 64-bit brightness hashes of frames near configured
 * playback positions. Milestones must arrive in order (onRequested, onCompleted, onFinished, then
 * onFrameUpdated), because each is recorded once and only after the previous one. onFrameUpdated
 * is the per-frame driver: it times frames, counts rates while the visible flag holds across two
 * frames, and fills hash slots. reportStats runs only in sampled processes and needs onRequested
 * first; it packs counts, fractions, hashes, device data and cached preferences into a Bundle for
 * the reporter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageHashTracker {
    public final Context context;
    public final AdRequest2 settings;
    public final String tag;
    public final EventStore store;
    public final LinkedEntry placement;
    /**
     * Parallel to timestamps and of the same length: keys[i] holds the hash captured near
     * timestamps[i], or null until one is captured.
     */
    public final String[] keys;
    /**
     * Target playback positions parsed from config; an entry that cannot be parsed is stored as
     * -1.
     */
    public final long[] timestamps;
    public final CodebookState stats;
    public HostCallbacks currentFrame;
    public boolean requested;
    public boolean completed;
    public boolean finished;
    public boolean reported;
    public boolean statsReported;
    /**
     * -1 means no frame has been seen yet, so the first frame only seeds the timer.
     */
    public long lastNanos;
    public boolean visible;
    public boolean previousVisible;
    /**
     * Decided once per class load by comparing a random roll of 0 to 99 with the configured
     * percent. A percent of 5 gives a 5% chance, 0 disables reporting and 100 always enables it.
     */
    public static final boolean sampled;

    static {
        int roll = AdsGlobals.INSTANCE.random.nextInt(100);
        ConfigFlag samplePercent = AppConfig.STATS_SAMPLE_PERCENT;
        sampled = roll < ((Integer) SharedDefaults.INSTANCE.options.get(samplePercent)).intValue();
    }

    public ImageHashTracker(Context context, AdRequest2 settings, String tag, EventStore store, LinkedEntry placement) {
        // Six contiguous buckets: [MIN,1), [1,5), [5,10), [10,20), [20,30) and [30,MAX). The lower
        // bound is inclusive and the upper exclusive, matching the check in onFrameUpdated.
        // Double.MIN_VALUE is the smallest positive double, so a rate of exactly 0 matches no
        // bucket.
        RangeTable ranges = new RangeTable(5);
        ranges.add(StringDecoder.decode(-732850269714485L), Double.MIN_VALUE, 1.0);
        ranges.add(StringDecoder.decode(-732876039518261L), 1.0, 5.0);
        ranges.add(StringDecoder.decode(-732893219387445L), 5.0, 10.0);
        ranges.add(StringDecoder.decode(-732914694223925L), 10.0, 20.0);
        ranges.add(StringDecoder.decode(-732940464027701L), 20.0, 30.0);
        ranges.add(StringDecoder.decode(-732966233831477L), 30.0, Double.MAX_VALUE);
        this.stats = new CodebookState(ranges);
        this.requested = false;
        this.completed = false;
        this.finished = false;
        this.reported = false;
        this.lastNanos = -1L;
        this.context = context;
        this.settings = settings;
        this.tag = tag;
        this.store = store;
        this.placement = placement;
        String timestampList = (String) SharedDefaults.INSTANCE.options.get(AppConfig.HASH_TIMESTAMPS);
        // With no configured list both arrays stay empty and no hash is ever captured.
        if (timestampList == null) {
            this.keys = new String[0];
            this.timestamps = new long[0];
            return;
        }

        // keys starts with every slot null; each part becomes one target position.
        String[] parts = TextUtils.split(timestampList, StringDecoder.decode(-732996298602549L));
        this.keys = new String[parts.length];
        this.timestamps = new long[parts.length];
        for (int i = 0; i < parts.length; i++) {
            try {
                this.timestamps[i] = Long.parseLong(parts[i]);
            } catch (NumberFormatException e) {
                StringDecoder.decode(-733004888537141L);
                Logger2.warn();
                this.timestamps[i] = -1L;
            }
        }
    }

    /**
     * Keeps the frame so that reportStats can read its player name later, and also stores that
     * name in the event store.
     */
    public final void onRequested(HostCallbacks frame) {
        String[] events = {StringDecoder.decode(-731557484558389L)};
        EventStore store = this.store;
        NumberUtils.record(store, this.placement, events);
        this.requested = true;
        store.put(StringDecoder.decode(-731578959394869L), frame.getPlayerName());
        this.currentFrame = frame;
    }

    public final void onCompleted() {
        // Fires once, and only after onRequested.
        if (this.requested && !this.completed) {
            String[] events = {StringDecoder.decode(-731596139264053L)};
            NumberUtils.record(this.store, this.placement, events);
            this.completed = true;
        }
    }

    public final void onFinished() {
        // Set even when the milestone is skipped; this enables frame-rate sampling in
        // onFrameUpdated.
        this.visible = true;
        if (this.completed && !this.finished) {
            String[] events = {StringDecoder.decode(-731617614100533L)};
            NumberUtils.record(this.store, this.placement, events);
            this.finished = true;
        }
    }

    public final void reportStats() {
        // Runs at most once per instance; currentFrame must already be set by onRequested.
        if (sampled && !this.statsReported) {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(-731639088937013L), StringDecoder.decode(-731660563773493L));
            bundle.putString(StringDecoder.decode(-731205297240117L), this.tag);
            String frameName = this.currentFrame.getPlayerName();
            bundle.putString(StringDecoder.decode(-731239656978485L), frameName);
            CodebookState stats = this.stats;
            stats.getClass();
            String[] names = (String[]) stats.names;
            // One RangeStat per bucket, holding its count and the fraction count/total; 30 of 120
            // frames gives 0.25. With total 0 the fraction is NaN.
            ArrayList<RangeStat> rangeStats = new ArrayList<>(names.length);
            for (int i = 0; i < names.length; i++) {
                int count = ((int[]) stats.counts)[i];
                rangeStats.add(new RangeStat(names[i], ((double[]) stats.lowerBounds)[i],
                        ((double[]) stats.upperBounds)[i], (double) count / stats.total, count));
            }

            // Each bucket adds two entries: one prefix plus the label maps to the count, another
            // prefix plus the label maps to the fraction.
            for (RangeStat rangeStat : rangeStats) {
                String label = String.valueOf(rangeStat.label);
                String count = Integer.toString(rangeStat.count);
                bundle.putString(StringDecoder.decode(-731269721749557L).concat(label), count);
                String fractionLabel = String.valueOf(rangeStat.label);
                String fraction = Double.toString(rangeStat.fraction);
                bundle.putString(StringDecoder.decode(-731299786520629L).concat(fractionLabel), fraction);
            }

            // Only captured hashes are added, each keyed by a prefix plus its target position.
            for (int i = 0; i < this.timestamps.length; i++) {
                String key = this.keys[i];
                if (key != null) {
                    bundle.putString(StringDecoder.decode(-731329851291701L).concat(Long.toString(this.timestamps[i])), key);
                }
            }

            DeviceInfoProvider deviceInfo = AppGlobals.INSTANCE.deviceInfo;
            String identifier = this.settings.identifier;
            StringDecoder.decode(-731347031160885L);
            deviceInfo.getClass();
            bundle.putString(StringDecoder.decode(-182119498250293L), DeviceInfoProvider.getSummary());
            ConfigFlag baseFlag = AppConfig.BASE_FLAG;
            SharedDefaults defaults = SharedDefaults.INSTANCE;
            ArrayList ids = defaults.registry.getStringList();
            String joinedIds = TextUtils.join(StringDecoder.decode(-182149563021365L), ids);
            bundle.putString(StringDecoder.decode(-182158152955957L), joinedIds);
            boolean empty = bundle.isEmpty();
            Context context = this.context;
            if (empty) {
                Logger2.debug(StringDecoder.decode(-182179627792437L));
            } else {
                String prefsName = (String) defaults.options.get(AppConfig.SHARED_PREFS_NAME);
                // getAndSet lets exactly one caller across threads perform the first load.
                boolean alreadyLoaded = deviceInfo.initialized.getAndSet(true);
                AtomicReference cachedBundle = deviceInfo.cachedBundle;
                // Preferences are read and watched only once
                if (!alreadyLoaded) {
                    PrefsListener listener = new PrefsListener(deviceInfo, context, prefsName);
                    deviceInfo.prefsListener = listener;
                    Bundle loaded;
                    // An empty prefs name gives an empty bundle and registers no listener.
                    if (TextUtils.isEmpty(prefsName)) {
                        loaded = Bundle.EMPTY;
                    } else {
                        PreferenceManager.getDefaultSharedPreferences(context).registerOnSharedPreferenceChangeListener(listener);
                        loaded = CoroutineUtils.loadBundle(context, prefsName);
                    }
                    cachedBundle.set(loaded);
                }
                // Merges the cached preference values into the report, replacing any entry that
                // has the same key.
                bundle.putAll((Bundle) cachedBundle.get());
            }

            JsonUtils reporter = AdsGlobals.INSTANCE.reporter;
            HttpFetcher fetcher = new HttpFetcher(context, identifier);
            StringDecoder.decode(-180624849631285L);
            JsonUtils.appendDeviceParams(context, identifier, bundle, fetcher);
            // Set only after the hand-off, so an exception thrown above leaves the report eligible
            // to run again.
            this.statsReported = true;
        }
    }

    public final void onFrameUpdated(HostCallbacks frame) {
        // The last milestone, recorded once and only after onFinished recorded its own.
        if (this.finished && !this.reported) {
            if (Logger2.isVerbose() && !this.reported) {
                Logger2.verbose(StringDecoder.decode(-731389980833845L));
            }

            String[] events = {StringDecoder.decode(-732068585666613L)};
            NumberUtils.record(this.store, this.placement, events);
            this.reported = true;
        }

        AppGlobals.INSTANCE.clock.getClass();
        long nanoTime = System.nanoTime();
        // A rate is measured only between two consecutive frames with visible set. Rate is 1e9
        // divided by the elapsed nanoseconds, so 40,000,000 ns gives 25 fps, counted in [20,30).
        // total grows for every measured interval, even one that matches no bucket.
        if (this.visible && this.previousVisible && this.lastNanos != -1L) {
            double framesPerSecond = (double) TimeUnit.SECONDS.toNanos(1L) / (nanoTime - this.lastNanos);
            CodebookState stats = this.stats;
            stats.total++;
            int i = 0;
            // Buckets are checked in ascending order, and the loop stops once the rate is below a
            // lower bound, since every later bucket starts higher.
            while (true) {
                double[] lowerBounds = (double[]) stats.lowerBounds;
                if (i >= lowerBounds.length) {
                    break;
                }
                double lower = lowerBounds[i];
                if (lower <= framesPerSecond && framesPerSecond < ((double[]) stats.upperBounds)[i]) {
                    ((int[]) stats.counts)[i]++;
                }
                if (framesPerSecond < lower) {
                    break;
                }
                i++;
            }
        }

        this.previousVisible = this.visible;
        this.lastNanos = nanoTime;
        // Finds the first empty slot whose target lies strictly within tolerance of the frame
        // position; tolerance 100 and target 5000 match positions 4901 to 4999 and 5001 to 5099.
        // If there is none, the method returns without hashing, and each call fills at most one
        // slot.
        long tolerance = (Long) SharedDefaults.INSTANCE.options.get(AppConfig.HASH_TIME_TOLERANCE);
        long position = frame.getCurrentPosition();
        int index = 0;
        String[] keys;
        while (true) {
            keys = this.keys;
            if (index >= keys.length) {
                return;
            }
            if (keys[index] == null && tolerance > Math.abs(position - this.timestamps[index])) {
                break;
            }
            index++;
        }

        // 8x8 brightness hash, one bit per pixel
        Bitmap bitmap = frame.getBitmap(8, 8);
        // Bits are filled from 63 down to 0 in row order, so pixel (0,0) is the most significant
        // bit. A pixel sets its bit when red+green+blue exceeds 128, an average above about 42.7
        // per channel.
        long bit = 63L;
        long hash = 0L;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int pixel = bitmap.getPixel(x, y);
                int blue = Color.blue(pixel);
                int redAndBlue = Color.red(pixel) + blue;
                hash |= (Color.green(pixel) + redAndBlue > 128 ? 1L : 0L) << (int) bit;
                bit += -1L;
            }
        }

        Object[] args = {hash};
        // The slot is now non-null, so it is never hashed again and reportStats includes it.
        keys[index] = String.format(StringDecoder.decode(-732090060503093L), args);
    }
}
