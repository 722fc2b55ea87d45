// Stand-in for the ads SDK class, which no reachable registry serves: the signals of a bidding
// query. It is the outside shell of the SDK's own query generation: the request goes to WorkTask
// (kind 2) on the background executor, and AdRequestManager answers the callback.
package com.google.android.gms.ads.query;

import android.content.Context;

import unnamed.AdSignal;
import unnamed.ExecutorHolder;
import unnamed.FeatureFlags;
import unnamed.QueryData;
import unnamed.QueryInfoCallback;
import unnamed.WorkTask;

public class QueryInfo {
    public QueryData a;

    public static void a(Context context, FeatureFlags adFormat, AdSignal request, QueryInfoCallback callback) {
        ExecutorHolder.backgroundExecutor.execute(new WorkTask(context, adFormat, request, callback, 2));
    }
}
