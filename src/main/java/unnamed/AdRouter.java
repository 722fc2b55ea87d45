/*
 * Resolves a ContentLoader for a name and a numeric format. A hit in the first map wins whatever
 * the format. Otherwise format 1 asks a lazily supplied fallback AdLookup, and format 4 checks the
 * tag map and then the native map. Matches from these later paths are wrapped in a
 * DelegatingRequestHandler with a SwitchFunction of 8 or 9.
 */
package unnamed;

import java.util.Map;

public final class AdRouter implements AdLookup {
    public final Map adMap;
    public final ServiceCallbacks config;
    public final LazyProvider2 fallbackSupplier;
    public final Map nativeMap;
    public final Map tagMap;

    public AdRouter(Map map, Map map2, Map map3, LazyProvider2 lazyProvider2, ServiceCallbacks appConfig3) {
        this.adMap = map;
        this.nativeMap = map2;
        this.tagMap = map3;
        this.fallbackSupplier = lazyProvider2;
        this.config = appConfig3;
    }

    @Override
    public final ContentLoader findAd(int format, String name) {
        ContentLoader ad;
        ContentLoader contentLoader = (ContentLoader) this.adMap.get(name);
        if (contentLoader != null) {
            return contentLoader;
        }
        // Format 1 queries the fallback only when the config carries device info; without it the
        // lookup returns null.
        if (format == 1) {
            if (this.config.deviceInfo == null) {
                return null;
            }
            ContentLoader findAd = ((AdLookup) this.fallbackSupplier.get()).findAd(format, name);
            if (findAd == null) {
                return null;
            }
            ad = findAd;
        } else {
            // Any format other than 1 or 4 misses. For example, format 2 returns null once the
            // first map has no entry.
            if (format != 4) {
                return null;
            }
            AdResponseLoader adResponseLoader = (AdResponseLoader) this.tagMap.get(name);
            if (adResponseLoader != null) {
                return new DelegatingRequestHandler(adResponseLoader, new SwitchFunction(8));
            }
            ad = (ContentLoader) this.nativeMap.get(name);
            if (ad == null) {
                return null;
            }
        }
        return new DelegatingRequestHandler(ad, new SwitchFunction(9));
    }
}
