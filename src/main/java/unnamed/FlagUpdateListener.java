/*
 * When an active activity event arrives, marks its key visible in the owner's visibility map and
 * runs visibility tracking again with the current delegate's view, metadata and assets. A config
 * flag chooses between doing this under this listener's monitor with a check for a present
 * delegate, or without both.
 */
package unnamed;

public final class FlagUpdateListener implements ActivityListener {
    public final AdOverlayManager owner;
    public final String key;

    public FlagUpdateListener(AdOverlayManager manager, String visibilityKey) {
        this.key = visibilityKey;
        this.owner = manager;
    }

    @Override // unnamed.ActivityListener
    public final void onActivityEvent(ActivityEvent activityEvent) {
        if (((Boolean) SharedDefaults.INSTANCE.options.get(AppConfig.LOCK_VISIBILITY_UPDATES)).booleanValue()) {
            // The monitor is this listener, so it orders events only for this one listener and
            // does not exclude other listeners that share the owner.
            synchronized (this) {
                if (activityEvent.active) {
                    AdOverlayManager adOverlayManager = this.owner;
                    if (adOverlayManager.currentDelegate != null) {
                        adOverlayManager.visibilityMap.put(this.key, Boolean.TRUE);
                        adOverlayManager.trackVisibility(((NativeAdDelegate) adOverlayManager.currentDelegate).getView(), ((NativeAdDelegate) this.owner.currentDelegate).getMetadata(), ((NativeAdDelegate) this.owner.currentDelegate).getAssets(), true);
                    }
                }
            }
            return;
        }
        // Inactive events do nothing in either branch.
        if (activityEvent.active) {
            this.owner.visibilityMap.put(this.key, Boolean.TRUE);
            AdOverlayManager adOverlayManager = this.owner;
            adOverlayManager.trackVisibility(((NativeAdDelegate) adOverlayManager.currentDelegate).getView(), ((NativeAdDelegate) this.owner.currentDelegate).getMetadata(), ((NativeAdDelegate) this.owner.currentDelegate).getAssets(), true);
        }
    }
}
