package unnamed;

/** Hears that an ad made an impression and that its click left the app. */
public interface ImpressionListener {
    void onImpression();

    void onAdLeftApplication();
}
