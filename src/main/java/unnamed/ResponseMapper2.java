/*
 * An ObjectFunction whose behaviour is fixed by the mode given at construction. Mode 0 ignores its
 * input and copies fields of the source AdInfoParcel into a new PackageSnapshot. Any other mode
 * expects a JSONObject and merges it with the source's extras Bundle, which the shared AdsGlobals
 * settings convert to JSON.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseMapper2 implements ObjectFunction {
    public final AdInfoParcel source;
    public final int mode;

    public ResponseMapper2(AdInfoParcel source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.mode) {
            case 0: {
                AdInfoParcel src = source;
                // Reads extras without a null check, so mode 0 needs source.extras set; the value
                // under the decoded key passes through StringDecoder.normalize.
                String adSystem = StringDecoder.normalize(src.extras.getString(StringDecoder.decode(-612612660262965L)));
                String slotName = src.slotName;
                ArrayList trackingUrls = src.trackingUrls;
                ApplicationInfo appInfo = src.applicationInfo;
                String adUnitId = src.adUnitId;
                PackageInfo packageInfo = src.packageInfo;
                boolean testMode = src.testMode;
                boolean nonPersonalized = src.nonPersonalized;
                // The fifth argument is the constant -1 in this mapper.
                return new PackageSnapshot(appInfo, adUnitId, packageInfo, adSystem, -1, slotName, trackingUrls, testMode, nonPersonalized);
            }
            default: {
                // A non-JSONObject input in any mode other than 0 fails here with
                // ClassCastException.
                JSONObject json = (JSONObject) input;
                Bundle extras = source.extras;
                // With no extras, json comes back untouched. If serializing fails, json is returned.
                // If the merge fails, extrasJson is returned instead of json.
                if (extras != null) {
                    try {
                        AdsGlobals settings = AdsGlobals.INSTANCE;
                        JSONObject extrasJson = settings.settings.toJson(extras);
                        try {
                            // getClass() is called only for its effect: it throws
                            // NullPointerException if settings.settings is null.
                            settings.settings.getClass();
                            JsonUtils.mergeJson(json, extrasJson);
                        } catch (JSONException e1) {
                            return extrasJson;
                        }
                    } catch (JSONException e) {
                        return json;
                    }
                }
                return json;
            }
        }
    }
}
