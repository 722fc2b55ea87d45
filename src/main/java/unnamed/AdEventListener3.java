/*
 * Listener contract told when an AdRequest has loaded and of each AdInfoParcel event.
 */
package unnamed;

public interface AdEventListener3 {
    void onAdLoaded(AdRequest request);
    void onAdEvent(AdInfoParcel event);
}
