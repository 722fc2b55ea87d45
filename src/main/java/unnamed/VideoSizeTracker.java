/*
 * Copies config.count into width and config.refreshInterval into height from a loaded ad's
 * response config, but only while the size-tracking flag is on. A missing result or config ends in
 * the caught NullPointerException and keeps the earlier values. onAdEvent does nothing.
 */
package unnamed;

public final class VideoSizeTracker implements AdEventListener3 {
    public int width;
    public int height;

    @Override
    public final synchronized void onAdLoaded(AdRequest request) {
        ConfigFlag trackingEnabled = AppConfig.SIZE_TRACKING_ENABLED;
        if ((Boolean) SharedDefaults.INSTANCE.options.get(trackingEnabled)) {
            try {
                AdResponseConfig config = (AdResponseConfig) request.result.config;
                this.width = config.count;
                this.height = config.refreshInterval;
                return;
            } catch (NullPointerException e) {
                return;
            }
        }
    }

    @Override
    public final void onAdEvent(AdInfoParcel info) {
    }
}
