package unnamed;

import android.view.ViewGroup;

/** A native ad's delegate and the container in which its overlay is shown. */
public final class OverlayAttachment {
    public final NativeAdDelegate delegate;
    public final ViewGroup container;

    public OverlayAttachment(NativeAdDelegate delegate, ViewGroup container) {
        this.delegate = delegate;
        this.container = container;
    }
}
