/*
 * Counts clicks per request: each onAdClicked call raises the Integer stored under the ad's
 * requestId in a shared CacheRegistry map, holding that registry's lock.
 */
package unnamed;

public final class ClickCounter implements AdClickHost {
    public final CacheRegistry counters;
    public final RequestConfig3 adInfo;

    public ClickCounter(CacheRegistry counters, RequestConfig3 adInfo) {
        this.counters = counters;
        this.adInfo = adInfo;
    }

    @Override
    public final void onAdClicked() {
        RequestConfig3 adInfo = this.adInfo;
        CacheRegistry counters = this.counters;
        String slotId = adInfo.requestId;
        synchronized (counters.lock) {
            Integer count = (Integer) counters.entriesByKey.get(slotId);
            // A first click stores 1; a stored 3 becomes 4.
            Integer updated = count == null ? Integer.valueOf(1) : Integer.valueOf(count.intValue() + 1);
            counters.entriesByKey.put(slotId, updated);
        }
    }
}
