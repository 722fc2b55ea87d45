package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.ArrayBlockingQueue;

/**
 * Responses waiting to update the current ads. A consumer (TaskRunner3 type 24) takes each
 * PendingResponse, merges its ads over currentAds and applies the result.
 */
public final class AdResponseQueue {
    public final ArrayBlockingQueue<PendingResponse> queue;
    public volatile LinkedHashMap currentAds = new LinkedHashMap();
    /** The data of the response applied last. */
    public volatile ResponseData lastData;

    public AdResponseQueue(int capacity) {
        this.queue = new ArrayBlockingQueue<>(capacity);
    }

    /** A new map of the current ads with the response's ads put over them. */
    public LinkedHashMap merge(LinkedHashMap current, LinkedHashMap ads) {
        LinkedHashMap merged = new LinkedHashMap(current);
        if (ads != null) {
            merged.putAll(ads);
        }
        return merged;
    }

    public void apply(LinkedHashMap ads, ResponseData data) {
        this.currentAds = ads;
        this.lastData = data;
    }
}
