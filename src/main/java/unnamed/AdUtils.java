package unnamed;

import android.content.Context;

import java.util.List;

/** Ad size helpers, and the module instance the native graph's utility bindings hang off. */
public final class AdUtils {
    public static final AdUtils DEFAULT_MODULE = new AdUtils();

    /** The size parcel accepting each of the response's sizes, in order. */
    public static AdConfigParcel createAdSize(Context context, List sizes) {
        BannerSize[] accepted = new BannerSize[sizes.size()];
        for (int i = 0; i < accepted.length; i++) {
            AdSizeSpec spec = (AdSizeSpec) sizes.get(i);
            accepted[i] = new BannerSize(spec.width, spec.height);
        }
        return new AdConfigParcel(context, accepted);
    }
}
