package unnamed;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdShowTrigger extends ByteAccessor implements Disposable, Dismissible {

    /**
     * Ensures that showing the ad is attempted only once.
     */
    public final AtomicBoolean showAttempted = new AtomicBoolean(false);
    public final AdConfig2 adSlot;

    public AdShowTrigger(Set set, AdConfig2 adSlot) {
        super(set);
        this.adSlot = adSlot;
    }

    /** The impression (the Disposable event). */
    @Override
    public void dispose() {
        // Format 1 is shown on impression; formats 2, 4, 5, 6 and 7 are shown from dismiss
        // instead.
        if (adSlot.adFormat == 1) {
            tryShowAd();
        }
    }

    /**
     * Attempts to show the ad if it hasn't been attempted yet.
     */
    public void tryShowAd() {
        // The flag is read before compareAndSet, so calls made while it is off do not use up the
        // single attempt. Once the attempt is taken, later calls never notify, even when this one
        // skipped because the placement was not type 3.
        if ((Boolean) SharedDefaults.instance.values.get(AppConfig.SHOW_TRIGGER) && showAttempted.compareAndSet(false, true)) {
            // The slot's policy parcel: its code is the placement type.
            ParcelableData placement = adSlot.retryPolicy;
            if (placement != null && placement.code == 3) {
                notifyListeners(new MultiCallback(this, 17));
            }
        }
    }

    /**
     * Triggers the ad display based on the ad format and experiment settings (the Dismissible
     * event).
     */
    @Override
    public void dismiss() {
        int adFormat = adSlot.adFormat;
        switch (adFormat) {
            case 2:
            case 5:
            case 4:
            case 6:
            case 7:
                tryShowAd();
                break;
        }
    }
}
