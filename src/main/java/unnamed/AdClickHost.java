package unnamed;

/**
 * Told when the user clicks the ad.
 */
public interface AdClickHost {

    void onAdClicked();
}
