// Stand-in for the ads SDK class, which no reachable registry serves: the signals of a bidding
// query. No ad service is reachable, so generating one always reports an error to the callback.
package com.google.android.gms.ads.query;

import android.content.Context;

import unnamed.QueryData;
import unnamed.QueryInfoCallback;

public class QueryInfo {
    public QueryData a;

    public static void a(Context context, Object adFormat, Object request, QueryInfoCallback callback) {
        callback.onError("Query generation failed: no ad service is reachable for format " + adFormat);
    }
}
