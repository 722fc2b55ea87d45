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
    public final Object apply(Object o) {
        switch (this.mode) {
            case 0: {
                AdInfoParcel src = source;
                String adSystem = StringDecoder.normalize(src.extras.getString(StringDecoder.decode(-612612660262965L)));
                String s = src.slotName;
                ArrayList t = src.trackingUrls;
                ApplicationInfo ai = src.applicationInfo;
                String ai2 = src.adUnitId;
                PackageInfo pi = src.packageInfo;
                boolean tm = src.testMode;
                boolean ntp = src.nonPersonalized;
                // The fifth argument is always -1 here.
                return new PackageSnapshot(ai, ai2, pi, adSystem, -1, s, t, tm, ntp);
            }
            default: {
                JSONObject obj = (JSONObject) o;
                Bundle b = source.extras;
                // With no extras, obj comes back untouched. If serializing fails, obj is returned.
                // If the merge fails, extrasJson is returned instead of obj.
                if (b != null) {
                    try {
                        AdsGlobals settings = AdsGlobals.INSTANCE;
                        JSONObject extrasJson = settings.settings.toJson(b);
                        try {
                            settings.settings.getClass();
                            JsonUtils.mergeJson(obj, extrasJson);
                        } catch (JSONException e1) {
                            return extrasJson;
                        }
                    } catch (JSONException e) {
                        return obj;
                    }
                }
                return obj;
            }
        }
    }
}
