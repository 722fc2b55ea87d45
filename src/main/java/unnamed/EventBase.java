package unnamed;

/** The show events every full-screen ad callback hears. */
public interface EventBase {
    void onAdOpened();

    void onImpression();

    void onVisible();

    void onClick();

    void onAdClosed();
}
