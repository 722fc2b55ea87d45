/*
 * Deferred write of a fixed size into a Bundle, where the shared options decide whether one extra
 * flag is added.
 */
package unnamed;

import android.os.Bundle;

/**
 * Writes a width and a height into a bundle.
 */
public final class SizeBundleSetter implements BundleWriter3 {
    public final int width;

    public final int height;
    public SizeBundleSetter(int width, int height) {
        this.width = width;
        this.height = height;
    }
    @Override
    public final void apply(Object target) {
        Bundle bundle = (Bundle) target;
        bundle.putInt(StringDecoder.decode(-1007955809925173L), this.width);
        bundle.putInt(StringDecoder.decode(-1006405326731317L), this.height);
        // The extra boolean key is added, as true, only when includeExtraFlag is on; otherwise it
        // is absent.
        if (SharedDefaults.INSTANCE.options.includeExtraFlag) {
            bundle.putBoolean(StringDecoder.decode(-1006499816011829L), true);
        }
    }
}
