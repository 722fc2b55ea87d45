package unnamed;

import android.os.Bundle;

import java.util.Collections;
import java.util.List;
import java.util.Set;

/**
 * What a publisher asks for in one ad request, as the request parcel is built from it, plus the
 * times the loaders stamp on it.
 */
public final class RequestSpec {

    public final String adUnitId;
    public final Bundle keywords;
    public final String contentUrl;
    public final List neighboringContent;
    public final List matchingContent;
    public final String contentQuery;
    public final Bundle mediationExtras;
    public final Set testDeviceIds;
    public final Set markedTestDevices;
    public final boolean deviceMarked;
    public final int policy;
    public final int neighbourCount;
    public final long threshold;
    /** Scheduling data of a queued request: its config and the configs it covers. */
    public Object target;
    public Object source;

    public long timestamp;
    public long requestTime;
    public long adCreatedAt;

    public RequestSpec(String adUnitId, Bundle keywords, String contentUrl, List neighboringContent,
            List matchingContent, String contentQuery, Bundle mediationExtras, Set testDeviceIds,
            Set markedTestDevices, boolean deviceMarked, int policy, int neighbourCount, long threshold) {
        this.adUnitId = adUnitId;
        this.keywords = keywords != null ? keywords : new Bundle();
        this.contentUrl = contentUrl;
        this.neighboringContent = neighboringContent != null ? neighboringContent : Collections.emptyList();
        this.matchingContent = matchingContent != null ? matchingContent : Collections.emptyList();
        this.contentQuery = contentQuery;
        this.mediationExtras = mediationExtras != null ? mediationExtras : new Bundle();
        this.testDeviceIds = testDeviceIds != null ? testDeviceIds : Collections.emptySet();
        this.markedTestDevices = markedTestDevices != null ? markedTestDevices : Collections.emptySet();
        this.deviceMarked = deviceMarked;
        this.policy = policy;
        this.neighbourCount = neighbourCount;
        this.threshold = threshold;
    }
}
