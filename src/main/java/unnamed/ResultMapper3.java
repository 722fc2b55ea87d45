/*
 * Applies one of four mappings to its input, picked by kind, using the two objects given at
 * construction as context. Kind 0 registers a dispatchable under a name on a listener registry and
 * returns that registry. Kind 1 turns a list plus JSON settings into an ad slot config, and kind 2
 * turns an ad response into a parcelable record. Any other kind rewrites matching URIs with a
 * string value.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class ResultMapper3 implements Mapper {
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultMapper3(int kind, Object obj2, Object obj3) {
        this.kind = kind;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                ListenerRegistry registry = (ListenerRegistry) obj;
                registry.register((String) first, (Dispatchable) second);
                return registry;
            case 1: {
                List list = (List) obj;
                AdRequestFactory factory = (AdRequestFactory) this.first;
                Integer limit = null;
                Object result = null;
                // A null or empty list returns null instead of a config.
                if (list != null && !list.isEmpty()) {
                    JSONObject json = (JSONObject) this.second;
                    String label = json.optString(StringDecoder.decode(-582453399910453L));
                    Integer firstValue = AdRequestFactory.parseColor(StringDecoder.decode(-580825607305269L), json);
                    Integer secondValue = AdRequestFactory.parseColor(StringDecoder.decode(-580864262010933L), json);
                    // A missing count reads as -1, and zero or negative counts leave limit null,
                    // so only a positive count sets a limit.
                    int count = json.optInt(StringDecoder.decode(-580911506651189L), -1);
                    json.optBoolean(StringDecoder.decode(-580954456324149L));
                    int firstDelay = json.optInt(StringDecoder.decode(-581040355670069L), 1000);
                    int secondDelay = json.optInt(StringDecoder.decode(-580546434431029L), 4000);
                    if (count > 0) {
                        limit = count;
                    }
                    // The two delays default to 1000 and 4000, so with neither key present the
                    // total is 5000.
                    int total = secondDelay + firstDelay;
                    // The display mode is the level of the request's options parcel.
                    int mode = factory.sessionInfo.level;
                    result = new AdSlotConfig(label, list, firstValue, secondValue, limit, total, mode);
                }
                return result;
            }
            case 2:
                final AdContext2 adContext = (AdContext2) this.first;
                final AdResponse response = (AdResponse) obj;
                // Two entries are added to the response's own parameter map before it is copied,
                // so the response object itself is changed too.
                response.parameters.put(StringDecoder.decode(-612625545164853L), response.responseValue);
                response.parameters.put(StringDecoder.decode(-612681379739701L), AppGlobals.instance.utils.getUserAgent((Context) adContext.context, ((AdInfoParcel) this.second).adRequest.identifier));
                AdInfoParcel info = (AdInfoParcel) this.second;
                final Bundle bundle = new Bundle();
                // Every key and value is cast to String, and each entry becomes one string in the
                // bundle.
                for (Map.Entry entry : (Set<Map.Entry>) response.parameters.entrySet()) {
                    bundle.putString((String) entry.getKey(), (String) entry.getValue());
                }
                return new ParcelableRecord(response.id, response.type, bundle, response.data, response.enabled, info.adUnitId, info.slotName);
            default:
                final UrlProcessor processor = (UrlProcessor) this.first;
                final ArrayList<Uri> uris = (ArrayList<Uri>) this.second;
                final String value = (String) obj;
                final ArrayList arrayList3 = new ArrayList();
                for (Uri uri3 : uris) {
                    // A URI is rewritten only when it matches the processor's host and path and
                    // the value is non-empty. Otherwise it is kept unchanged, so the output list
                    // keeps the input's size and order.
                    if (UrlProcessor.shouldRewrite(uri3, processor.targetHost, processor.targetPath) && !TextUtils.isEmpty(value)) {
                        arrayList3.add(UrlProcessor.rewrite(uri3, StringDecoder.decode(-245319942010933L), value));
                    } else {
                        arrayList3.add(uri3);
                    }
                }
                return arrayList3;
        }
    }
}
