package unnamed;

/**
 * A loaded full-screen ad: its response info and the callback that receives its show events.
 */
public class LoadedAd {
    public AdResponseInfo responseInfo;
    public ScarAdListener callback;

    public void setCallback(ScarAdListener callback) {
        this.callback = callback;
    }
}
