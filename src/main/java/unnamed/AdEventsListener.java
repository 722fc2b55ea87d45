package unnamed;

/** Hears what happens to a full-screen ad while it is shown. */
public interface AdEventsListener {
    void onAdClick();

    void onAdOpened();

    void onAdClosed();
}
