package unnamed;

import android.content.Context;

/**
 * What {@link BundleFiller} kind 0 writes an ad request's bundle from: the slot registry the ad unit
 * is registered in, the signal bundle source, the request's type and secondary key, whether the
 * request is ready, and the cache of per-request timings and counts.
 */
public final class AdRequestBundleTask {
    /** Taken around registration and signal building when the signal bundle flag is set. */
    public static final Object LOCK = new Object();

    /** Whether the request is ready; when not, the bundle carries the secondary key. */
    public interface Readiness {
        boolean isReady();
    }

    public final AdConfigCache registrar;
    public final RequestConfig3 config;
    public final SignalBundleCollector signalCollector;
    public final String type;
    public final Readiness readiness;
    public final String secondaryKey;
    public final Context context;
    public final CacheRegistry cache;

    public AdRequestBundleTask(AdConfigCache registrar, RequestConfig3 config, SignalBundleCollector signalCollector, String type, Readiness readiness, String secondaryKey, Context context, CacheRegistry cache) {
        this.registrar = registrar;
        this.config = config;
        this.signalCollector = signalCollector;
        this.type = type;
        this.readiness = readiness;
        this.secondaryKey = secondaryKey;
        this.context = context;
        this.cache = cache;
    }
}
