/*
 * Serves a web view request from the first registered handler whose scheme, authority and path
 * prefix match and whose loader finds the asset, returning null when none does.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceResponse;

import com.unity3d.ads.adplayer.GetAdAssetLoaderKt;
import com.unity3d.ads.adplayer.GetWebViewAssetLoaderKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class WebAssetInterceptor {
    /**
     * Checked in list order, so an earlier handler wins when several match.
     */
    public final ArrayList handlers;

    static {
        StringDecoder.decode(-2977267034617909L);
        StringDecoder.decode(-2977348638996533L);
    }

    public WebAssetInterceptor(ArrayList arrayList) {
        this.handlers = arrayList;
    }

    public final WebResourceResponse interceptRequest(Uri uri) {
        Iterator iterator = this.handlers.iterator();
        WebResourceResponse response;
        while (true) {
            CodedContext codedContext = null;
            if (!iterator.hasNext()) {
                return null;
            }
            HandlerEntry handlerEntry = (HandlerEntry) iterator.next();
            handlerEntry.getClass();
            // A request is rejected for one scheme and accepted only for two others, with an exact
            // authority and a path starting with the handler's prefix.
            boolean excludedScheme = uri.getScheme().equals(StringDecoder.decode(-2976665739196469L));
            String pathPrefix = handlerEntry.pathPrefix;
            if (!excludedScheme && (uri.getScheme().equals(StringDecoder.decode(-2976687214032949L))
                    || uri.getScheme().equals(StringDecoder.decode(-2976708688869429L))) && uri.getAuthority().equals(handlerEntry.authority)
                    && uri.getPath().startsWith(pathPrefix)) {
                codedContext = handlerEntry.handlerContext;
            }
            if (codedContext == null) {
                continue;
            }
            // replaceFirst treats the prefix as a regular expression and swaps its first match for
            // a decoded replacement to form the asset path.
            String assetPath = uri.getPath().replaceFirst(pathPrefix, StringDecoder.decode(-2976734458673205L));
            int kind = codedContext.code;
            Context context = codedContext.context;
            // the handler's kind selects which asset loader serves the path
            switch (kind) {
                case 0:
                    response = GetAdAssetLoaderKt.b(context, assetPath);
                    break;
                default:
                    response = GetWebViewAssetLoaderKt.a(context, assetPath);
                    break;
            }
            // A null from the loader moves on to the next matching handler instead of ending the
            // search.
            if (response != null) {
                return response;
            }
        }
    }
}
