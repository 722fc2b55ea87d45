package unnamed;

import android.os.IInterface;

/**
 * A mediation adapter's own native ad mapper, as {@link AdapterInterface#getNativeAdMapper}
 * returns it; the loader keeps it whole as the source of the native ad's data.
 */
public interface NativeAdMapper extends IInterface {
}
