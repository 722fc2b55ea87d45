/*
 * Keeps one LogEntry per ad config, built from its htmlTemplate and scriptUrl, and turns the
 * entries into a single string. track adds a live entry with count 9 and attaches a TimedCallback2
 * to the ad's future. restoreAll adds entries marked with the MAT sentinel, which describeAll
 * leaves out, and markDismissed moves an entry to 8. Every public method locks the tracker. The
 * LinkedHashMap keeps first-insertion order, which a later put for the same config does not
 * change.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class OfflineAdTracker {
    /**
     * Sentinel count for restored entries; describeAll skips any entry holding it.
     */
    private static final int MAT = Integer.MAX_VALUE;

    public final AdContext3 clock;
    public final AdRequestManager reporter;
    public final boolean enabled;
    public final AdItemCollection scheduler;
    public final EventDispatcher statusReporter;

    public final LinkedHashMap<AdConfig2, LogEntry> entries = new LinkedHashMap<>();

    /**
     * lastLoadTime holds the elapsedRealtime milliseconds of the last restoreAll call.
     */
    public long lastLoadTime = 0, lastTrackTime = 0;
    public boolean isPaused = false;

    public OfflineAdTracker(AdContext3 clock, AdRequestManager reporter, AdItemCollection scheduler,
                           EventDispatcher statusReporter) {
        this.clock = clock;
        this.reporter = reporter;
        enabled = (boolean) SharedDefaults.INSTANCE.options.get(AppConfig.OFFLINE_TRACKER_ENABLED);
        this.scheduler = scheduler;
        this.statusReporter = statusReporter;
    }

    public final synchronized void track(AdRequest request, AdConfig2 adConfig,
            ListenableFuture future, UrlBuilder urlBuilder) {
        AdResponseConfig config = (AdResponseConfig) request.response.config;
        // Captured before the entry is stored, and passed on to the callback.
        long tickCount = SystemClock.elapsedRealtime();
        final String frame = adConfig.htmlTemplate;
        // Configs without a template are ignored: they get no entry and no listener.
        if (frame == null) {
            return;
        }
        entries.put(adConfig, new LogEntry(frame, adConfig.scriptUrl, 9, 0L, null));
        TimedCallback2 callback = new TimedCallback2(
                this, tickCount, config, adConfig, frame,
                urlBuilder, request);
        future.addListener(
                new DispatchTask(0, future, callback),
                ExecutorHolder.inlineExecutor);
    }

    public final synchronized String describeAll() {
        List<String> tokens = new ArrayList<>();
        for (Map.Entry<AdConfig2, LogEntry> entry : entries.entrySet()) {
            LogEntry value = entry.getValue();
            if (value.count == MAT) {
                continue;
            }
            tokens.add(value.toString());
        }
        // An empty map, or one holding only restored entries, yields an empty string.
        return TextUtils.join(StringDecoder.decode(-644330993743925L), tokens);
    }

    public final synchronized void restoreAll(List<AdConfig2> adConfigs) {
        lastLoadTime = SystemClock.elapsedRealtime();
        for (AdConfig2 adConfig : adConfigs) {
            // Null or empty templates are skipped. A config already tracked is overwritten with
            // the sentinel and drops out of describeAll.
            if (!TextUtils.isEmpty(adConfig.htmlTemplate)) {
                entries.put(adConfig, new LogEntry(adConfig.htmlTemplate, adConfig.scriptUrl, MAT, 0L, null));
            }
        }
    }

    // Sets the tracked entry of the ad to status 8 unless tracking is paused.
    public final synchronized void markDismissed(AdConfig2 adConfig) {
        LogEntry entry = entries.get(adConfig);
        // Configs that were never tracked or restored are ignored.
        if (entry == null) {
            return;
        }
        if (!isPaused) {
            entry.count = 8;
        }
    }
}
