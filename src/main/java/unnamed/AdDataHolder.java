package unnamed;

/**
 * The native ad an adapter loaded, as held by the adapter stub. Without a host callback, clicks and
 * closes reach the ad's controller only when the ad asks for them.
 */
public class AdDataHolder {
    public boolean forwardClicks;
    public boolean forwardCloses;
    /** The media's length and play position, in seconds; 0 without video. */
    public float duration;
    public float currentTime;
}
