// Stand-in for the Unity Ads SDK class, which no reachable registry serves: the options of an ad
// show, kept as a JSON object.
package com.unity3d.ads;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityAdsShowOptions {
    private final JSONObject data = new JSONObject();

    public void setObjectId(String objectId) {
        set("objectId", objectId);
    }

    public void set(String key, Object value) {
        try {
            data.put(key, value);
        } catch (JSONException ignored) {
        }
    }
}
