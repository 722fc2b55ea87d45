/*
 * Takes the outcome of a query-info request and turns it into a cached signal. Each callback first
 * sends the reporter an event of key/value pairs, including the time elapsed since construction,
 * the ad format and the test-ad flag. It then builds a SignalResult that expires a configured
 * number of milliseconds from now and hands it to the cache under the rewarded flag. Success
 * stores the QueryInfo, while an error stores a null QueryInfo with the error text.
 */
package unnamed;

import android.util.Pair;

import com.google.android.gms.ads.query.QueryInfo;

public final class AdSignalEvent extends QueryInfoCallback {
    public final boolean rewarded;

    public final DiagnosticsReporter reporter;

    public final long startTime;

    public final int adFormat;

    public final AdSignalCache listener;

    public final Boolean testAd;

    public AdSignalEvent(AdSignalCache listener, boolean rewarded, int adFormat, Boolean testAd, DiagnosticsReporter sender) {
        this.listener = listener;
        this.rewarded = rewarded;
        this.adFormat = adFormat;
        this.testAd = testAd;
        this.reporter = sender;
        AppGlobals.instance.clock.getClass();
        // The start time is taken when this callback is constructed, so the elapsed time covers
        // everything from creation to the reply.
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Returns an absolute epoch-millisecond time, not a duration: with the current time at 1,000
     * and a deadline flag of 30,000, the expiry is 31,000.
     */
    public static long expiryTime() {
        AppGlobals.instance.clock.getClass();
        long time = System.currentTimeMillis();
        return (Long) FlagRegistry.instance.reader.read(AppConfig.DEADLINE_MS) + time;
    }

    @Override
    public final void onError(String error) {
        Pair<String, String> pair = new Pair<>(StringDecoder.decode(-239946937923637L), error);
        Pair<String, String> pair2 = new Pair<>(StringDecoder.decode(-240543938377781L), StringDecoder.decode(-240556823279669L));
        String name = FeatureFlags.AD_FORMAT.name();
        Pair<String, String> pair3 = new Pair<>(StringDecoder.decode(-240591183018037L), name);
        Pair<String, String> pair4 = new Pair<>(StringDecoder.decode(-240634132690997L), Integer.toString(6));
        Pair<String, String> pair5 = new Pair<>(StringDecoder.decode(-240659902494773L), StringDecoder.decode(-240681377331253L));
        AppGlobals.instance.clock.getClass();
        // Elapsed time comes from the wall clock, so a clock change between construction and
        // callback skews it and can even make it negative.
        String elapsed = Long.toString(System.currentTimeMillis() - this.startTime);
        Pair<String, String> pair6 = new Pair<>(StringDecoder.decode(-240702852167733L), elapsed);
        Pair<String, String> pair7 = new Pair<>(StringDecoder.decode(-240732916938805L), Integer.toString(this.adFormat));
        Pair<String, String> pair8 = new Pair<>(StringDecoder.decode(-240767276677173L), String.valueOf(this.testAd));
        // The rewarded flag picks one of two fixed values for this pair.
        Pair<String, String> pair9 = new Pair<>(StringDecoder.decode(-240264765503541L), (this.rewarded ? StringDecoder.decode(-240307715176501L) : StringDecoder.decode(-240256175568949L)));
        MiscUtils.dispatchAsyncEvent(this.reporter, StringDecoder.decode(-240281945372725L), new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9});
        SignalResult signal =
            new SignalResult(null, error, expiryTime(), this.adFormat);

        this.listener.cacheSignal(this.rewarded, signal);
    }

    @Override
    public final void onSuccess(QueryInfo value) {
        Pair<String, String> pair = new Pair<>(StringDecoder.decode(-240316305111093L), StringDecoder.decode(-240329190012981L));
        Pair<String, String> pair2 = new Pair<>(StringDecoder.decode(-240363549751349L), FeatureFlags.AD_FORMAT.name());
        Pair<String, String> pair3 = new Pair<>(StringDecoder.decode(-240406499424309L), Integer.toString(6));
        Pair<String, String> pair4 = new Pair<>(StringDecoder.decode(-240432269228085L), StringDecoder.decode(-240453744064565L));
        AppGlobals.instance.clock.getClass();
        // Computed the same way as in onError, from the construction time.
        String elapsed = Long.toString(System.currentTimeMillis() - this.startTime);
        Pair<String, String> pair5 = new Pair<>(StringDecoder.decode(-240475218901045L), elapsed);
        Pair<String, String> pair6 = new Pair<>(StringDecoder.decode(-240505283672117L), Integer.toString(this.adFormat));
        Pair<String, String> pair7 = new Pair<>(StringDecoder.decode(-238890375968821L), String.valueOf(this.testAd));
        Pair<String, String> pair8 = new Pair<>(StringDecoder.decode(-238937620609077L), (this.rewarded ? StringDecoder.decode(-238984865249333L) : StringDecoder.decode(-238929030674485L)));
        MiscUtils.dispatchAsyncEvent(this.reporter, StringDecoder.decode(-238954800478261L), new Pair[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8});
        String format = StringDecoder.decode(-238980570282037L);
        long expiry = expiryTime();
        int formatId = this.adFormat;
        SignalResult result = new SignalResult(value, format, expiry, formatId);
        this.listener.cacheSignal(this.rewarded, result);
    }
}
