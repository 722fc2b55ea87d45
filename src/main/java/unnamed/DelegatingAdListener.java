package unnamed;

/**
 * The banner's own ad listener: passes every event on to the listener the app set last. The
 * delegate is swapped and read under {@link #lock}.
 */
public final class DelegatingAdListener extends AdEventListener2 {
    public final Object lock = new Object();
    public final BannerAdManager owner;
    public AdEventListener2 delegate;

    public DelegatingAdListener(BannerAdManager owner) {
        this.owner = owner;
    }

    private AdEventListener2 current() {
        synchronized (lock) {
            return delegate;
        }
    }

    public void notifyAdClicked() {
        AdEventListener2 listener = current();
        if (listener != null) {
            listener.notifyAdClicked();
        }
    }

    public void onAdClicked() {
        AdEventListener2 listener = current();
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public void onAdImpression() {
        AdEventListener2 listener = current();
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    public void onAdLeftApplication() {
        AdEventListener2 listener = current();
        if (listener != null) {
            listener.onAdLeftApplication();
        }
    }

    public void onAdOpened() {
        AdEventListener2 listener = current();
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    public void onAdFailedToLoad(JsonErrorResponse error) {
        AdEventListener2 listener = current();
        if (listener != null) {
            listener.onAdFailedToLoad(error);
        }
    }
}
