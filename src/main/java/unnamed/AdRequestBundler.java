package unnamed;

import android.os.Bundle;

/**
 * The size signals of a request: the configured size, whether it is fluid, every valid size, the
 * screen metrics, the cache summary and the slot. apply writes them into a Bundle, each under its
 * field's name; absent strings are left out.
 */
public final class AdRequestBundler implements BundleWriter3 {
    public final AdConfigParcel adConfig;
    public final String sizeString;
    public final boolean fluid;
    public final String sizes;
    public final float density;
    public final int widthPixels;
    public final int heightPixels;
    public final String summary;
    public final int slot;

    public AdRequestBundler(AdConfigParcel adConfig, String sizeString, boolean fluid, String sizes, float density, int widthPixels, int heightPixels, String summary, int slot) {
        this.adConfig = adConfig;
        this.sizeString = sizeString;
        this.fluid = fluid;
        this.sizes = sizes;
        this.density = density;
        this.widthPixels = widthPixels;
        this.heightPixels = heightPixels;
        this.summary = summary;
        this.slot = slot;
    }

    @Override
    public void apply(Object target) {
        Bundle bundle = (Bundle) target;
        if (sizeString != null) {
            bundle.putString("sizeString", sizeString);
        }
        bundle.putBoolean("fluid", fluid);
        if (sizes != null) {
            bundle.putString("sizes", sizes);
        }
        bundle.putFloat("density", density);
        bundle.putInt("widthPixels", widthPixels);
        bundle.putInt("heightPixels", heightPixels);
        if (summary != null) {
            bundle.putString("summary", summary);
        }
        bundle.putInt("slot", slot);
    }
}
