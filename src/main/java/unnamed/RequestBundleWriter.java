/*
 * Serializes the AdRequestParcel held in a RequestConfig3 into the Bundle passed to apply,
 * together with the request id and the request time given at construction. Priority, request id,
 * request time and maxAdCount are always written. Most other fields are added only when set, with
 * -1 and null serving as unset markers. Some are added only from a given request version on: 2 for
 * immersive mode and the content URL, and 8 for ad format and session id.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class RequestBundleWriter implements BundleWriter3 {
    public final long requestTime;
    public final RequestConfig3 requestInfo;

    public RequestBundleWriter(RequestConfig3 requestInfo, long requestTimeMillis) {
        Utils.decode(-672390015088693L);
        this.requestInfo = requestInfo;
        this.requestTime = requestTimeMillis;
    }

    @Override
    public final void apply(Object data) {
        Bundle bundle = (Bundle) data;
        RequestConfig3 requestContext = this.requestInfo;
        AdRequestParcel adRequest = requestContext.request;
        bundle.putInt(Utils.decode(-672523159074869L), adRequest.priority);
        bundle.putString(Utils.decode(-672609058420789L), requestContext.requestId);
        int type = requestContext.versionQuery.type;
        if (type == 0) {
            // A versionQuery type of 0 is rejected with a NullPointerException.
            throw null;
        }
        // type is one-based: type 2 sets one flag, type 3 sets another, and any other nonzero type
        // adds neither.
        int typeIndex = type - 1;
        if (typeIndex != 1) {
            if (typeIndex == 2) {
                bundle.putBoolean(Utils.decode(-669722840397877L), true);
            }
        } else {
            bundle.putBoolean(Utils.decode(-669830214580277L), true);
        }
        bundle.putLong(Utils.decode(-670998445684789L), this.requestTime);
        boolean hasFlag = adRequest.hasFlag();
        Utils.putBooleanIf(bundle, Utils.decode(-671101524899893L), true, hasFlag);
        // The US locale keeps the formatted output independent of the device locale; the timestamp
        // is formatted even when it is -1.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(Utils.decode(-671165949409333L), Locale.US);
        long timestampMillis = adRequest.timestampMillis;
        String formattedTime = simpleDateFormat.format(new Date(timestampMillis));
        Utils.putStringIf(bundle, Utils.decode(-671204604114997L), formattedTime, timestampMillis != -1);
        // Extras and plugin extras are put by reference, while the string lists below are copied.
        if (adRequest.extras != null) {
            bundle.putBundle(Utils.decode(-671243258820661L), adRequest.extras);
        }
        if (adRequest.requestType != -1) {
            bundle.putInt(Utils.decode(-670723567777845L), adRequest.requestType);
        }
        if (adRequest.keywords != null) {
            // Copied into an ArrayList because putStringArrayList accepts only that type.
            bundle.putStringArrayList(Utils.decode(-670775107385397L), new ArrayList(adRequest.keywords));
        }
        if (adRequest.flags != -1) {
            bundle.putInt(Utils.decode(-670787992287285L), adRequest.flags);
        }
        if (adRequest.testMode) {
            bundle.putBoolean(Utils.decode(-670929726208053L), true);
        }
        bundle.putInt(Utils.decode(-671535316596789L), adRequest.maxAdCount);
        // Immersive mode is written as the int 1, and only for requests at version 2 or later.
        if (adRequest.version >= 2 && adRequest.immersive) {
            bundle.putInt(Utils.decode(-671573971302453L), 1);
        }
        Utils.putStringIf(bundle, Utils.decode(-671616920975413L), adRequest.contentUrl, adRequest.version >= 2 && !TextUtils.isEmpty(adRequest.contentUrl));
        Location location = adRequest.location;
        if (location != null) {
            float accuracy = location.getAccuracy();
            // Location.getTime is in milliseconds, so multiplying by 1000 gives microseconds;
            // accuracy in meters multiplied by 1000 gives millimeters.
            long time = location.getTime() * 1000;
            double longitude = location.getLongitude() * 1.0E7d;
            // Coordinates are scaled by 10^7 and truncated toward zero: latitude 12.3456789
            // becomes 123456789, and -0.00000015 becomes -1.
            long latitude = (long) (location.getLatitude() * 1.0E7d);
            Bundle locationBundle = new Bundle();
            locationBundle.putFloat(Utils.decode(-671638395811893L), accuracy * 1000.0f);
            locationBundle.putLong(Utils.decode(-671668460582965L), latitude);
            locationBundle.putLong(Utils.decode(-671685640452149L), (long) longitude);
            locationBundle.putLong(Utils.decode(-671707115288629L), time);
            bundle.putBundle(Utils.decode(-671728590125109L), locationBundle);
        }
        Utils.putStringIfNotNull(Utils.decode(-671750064961589L), adRequest.referrer, bundle);
        if (adRequest.customTemplateIds != null) {
            bundle.putStringArrayList(Utils.decode(-671767244830773L), new ArrayList(adRequest.customTemplateIds));
        }
        if (adRequest.pluginExtras != null) {
            bundle.putBundle(Utils.decode(-671324863199285L), adRequest.pluginExtras);
        }
        if (adRequest.customTargeting != null) {
            bundle.putStringArrayList(Utils.decode(-671397877643317L), new ArrayList(adRequest.customTargeting));
        }
        Utils.putStringIfNotNull(Utils.decode(-671483776989237L), adRequest.neighborUrls, bundle);
        Utils.putStringIfNotNull(Utils.decode(-669894639089717L), adRequest.publisherId, bundle);
        Utils.putBooleanIf(bundle, Utils.decode(-669946178697269L), adRequest.debugMode, adRequest.version >= 7);
        // Ad format is skipped when it is -1, even on version 8 requests.
        if (adRequest.version >= 8) {
            int adFormat = adRequest.adFormat;
            if (adFormat != -1) {
                bundle.putInt(Utils.decode(-670053552879669L), adFormat);
            }
            Utils.putStringIfNotNull(Utils.decode(-669628351117365L), adRequest.sessionId, bundle);
        }
    }
}
