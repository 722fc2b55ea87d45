// Stand-in for the Unity Ads SDK's metadata store, which no reachable registry serves: values are
// kept in memory until commit, and commit hands them to no SDK service, as none runs here.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MetaData {
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public void set(String key, Object value) {
        values.put(key, value);
    }

    public void commit() {
        values.clear();
    }
}
