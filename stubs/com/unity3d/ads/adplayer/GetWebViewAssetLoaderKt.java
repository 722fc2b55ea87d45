// Stand-in for the Unity Ads SDK helper, which no reachable registry serves: it serves the web
// view's local files from the app's assets, or null when the path names no asset.
package com.unity3d.ads.adplayer;

import android.content.Context;
import android.webkit.WebResourceResponse;
import android.webkit.URLUtil;

import java.io.IOException;

public final class GetWebViewAssetLoaderKt {
    public static WebResourceResponse a(Context context, String path) {
        try {
            String mime = URLUtil.guessFileName(path, null, null).endsWith(".html") ? "text/html" : null;
            return new WebResourceResponse(mime, null, context.getAssets().open(path.startsWith("/") ? path.substring(1) : path));
        } catch (IOException e) {
            return null;
        }
    }
}
